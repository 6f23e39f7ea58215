package co.solvaza.samsungremote.views.mainView.castTabView.homeCastView;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

import java.util.HashMap;

import unnamed.AppUtils;
import unnamed.DeviceRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.RemoteDeviceInfo;
import androidx.lifecycle.Observer;
import kotlin.Lazy;
import unnamed.ViewIds;
import kotlin.LazyKt;

/**
 * Home screen of the cast tab, with photo and video gallery entries that are enabled only while
 * the selected device has a UPnP device.
 */
public final class HomeCastView extends Hilt_HomeCastView {
    public HashMap viewCache;
    /**
     * The repository is resolved on the first getValue call, after the fragment has an activity.
     */
    public final Lazy viewModel = LazyKt.lazy(new DeviceRepositoryInitializer());

    @Override
    public int getLayoutId() {
        return 2131427392;
    }

    @Override
    public void onViewDestroyed() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        ((RippleView) getCachedViewById(ViewIds.photoGalleryContainer)).setOnRippleCompleteListener(new GalleryNavListener(0, this));
        ((RippleView) getCachedViewById(ViewIds.videoGalleryContainer)).setOnRippleCompleteListener(new GalleryNavListener(1, this));
        // Gallery entries are usable only while a cast device is selected
        ((DeviceRepository) this.viewModel.getValue()).selectedDeviceSubject.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                // A device without upnpDevice counts as not ready. The notice is shown (0 is
                // VISIBLE, 8 is GONE) and both entries are disabled.
                boolean z = ((RemoteDeviceInfo) obj).upnpDevice != null;
                AppCompatTextView appCompatTextView = (AppCompatTextView) HomeCastView.this.getCachedViewById(ViewIds.castFeatureIsNotReadyTextView);
                appCompatTextView.setVisibility(z ? 8 : 0);
                RelativeLayout relativeLayout = (RippleView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryContainer);
                relativeLayout.setEnabled(z);
                RelativeLayout relativeLayout2 = (RippleView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryContainer);
                relativeLayout2.setEnabled(z);
                // Each branch sets the backgrounds of all four views, so the previous state is
                // always overwritten.
                if (z) {
                    ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryContainer)).setBackgroundColor(AppUtils.getColorRessource(HomeCastView.this.requireContext(), 2131034248));
                    ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryContainer)).setBackgroundColor(AppUtils.getColorRessource(HomeCastView.this.requireContext(), 2131034248));
                    ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryTypeIcon)).setBackgroundResource(2131165369);
                    ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryTypeIcon)).setBackgroundResource(2131165369);
                    return;
                }
                ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryContainer)).setBackgroundResource(2131165371);
                ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryContainer)).setBackgroundResource(2131165371);
                ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryTypeIcon)).setBackgroundResource(2131165370);
                ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryTypeIcon)).setBackgroundResource(2131165370);
            }
        });
    }

    // Looks views up once and keeps them by id
    public View getCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            // With no view yet, returns null and stores nothing, so a later call can still find
            // the view.
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Creates the shared repository on first use
    private final class DeviceRepositoryInitializer extends Lambda implements Function0 {
        DeviceRepositoryInitializer() {
            super(0);
        }

        @Override
        public Object invoke() {
            Activity activity = HomeCastView.this.requireActivity();
            Application application = activity.getApplication();
            // The shared instance is created only once, and only when an application is available.
            // Otherwise the existing instance, possibly null, is returned.
            if (DeviceRepository.instance == null && application != null) {
                DeviceRepository.instance = new DeviceRepository(application);
            }
            DeviceRepository repository = DeviceRepository.instance;
            return repository;
        }
    }
}
