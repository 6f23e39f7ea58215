/*
 * Shows the cast tab's photo and video tiles and enables them only while the selected device can
 * receive casts. setupView gives each tile a GalleryNavListener (0 for photos, 1 for videos). It
 * then observes the selected device on a shared DeviceRepository, obtained lazily. Each new device
 * value shows or hides a notice, enables or disables both tiles and swaps their backgrounds and
 * icons. Views are found through getCachedViewById, whose cache is emptied when the view is
 * destroyed.
 */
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
import co.solvaza.samsungremote.R;
import kotlin.Lazy;
import unnamed.ViewIds;
import kotlin.LazyKt;

public final class HomeCastView extends Hilt_HomeCastView {
    /**
     * Maps view id to View for the current layout; emptied in onViewDestroyed so that views of a
     * destroyed layout are not reused.
     */
    public HashMap viewCache;
    /**
     * Resolved on first getValue, which happens in setupView; the initializer calls
     * requireActivity, so it must not run before attach.
     */
    public final Lazy deviceRepository = LazyKt.lazy(new DeviceRepositoryInitializer());

    @Override
    public int getLayoutId() {
        return R.layout.home_cast_view;
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is cleared only after the base teardown has run.
        onViewDestroyed();
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        ((RippleView) getCachedViewById(ViewIds.photoGalleryContainer)).setOnRippleCompleteListener(new GalleryNavListener(0, this));
        ((RippleView) getCachedViewById(ViewIds.videoGalleryContainer)).setOnRippleCompleteListener(new GalleryNavListener(1, this));
        // Gallery entries are usable only while a cast device is selected
        ((DeviceRepository) this.deviceRepository.getValue()).selectedDeviceSubject.observe(getViewLifecycleOwner(), new Observer() {
            // Runs for each new selected device while the view lifecycle is active; the value is
            // cast to RemoteDeviceInfo and read without a null check, so it must be a non-null
            // RemoteDeviceInfo.
            @Override
            public void onChanged(Object value) {
                // A device without upnpDevice counts as not ready. The notice is shown and both
                // entries are disabled.
                boolean isReady = ((RemoteDeviceInfo) value).upnpDevice != null;
                AppCompatTextView notReadyTextView = (AppCompatTextView) HomeCastView.this.getCachedViewById(ViewIds.castFeatureIsNotReadyTextView);
                // GONE rather than INVISIBLE, so the hidden notice takes no space in the layout.
                notReadyTextView.setVisibility(isReady ? View.GONE : View.VISIBLE);
                RelativeLayout photoGalleryContainer = (RippleView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryContainer);
                photoGalleryContainer.setEnabled(isReady);
                RelativeLayout videoGalleryContainer = (RippleView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryContainer);
                videoGalleryContainer.setEnabled(isReady);
                // Each branch sets all four backgrounds, so switching between ready and not ready
                // leaves no state behind. The ready branch returns early so the disabled styling
                // below does not overwrite it.
                if (isReady) {
                    ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryContainer)).setBackgroundColor(AppUtils.getColorRessource(HomeCastView.this.requireContext(), R.color.app_tile_ready));
                    ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryContainer)).setBackgroundColor(AppUtils.getColorRessource(HomeCastView.this.requireContext(), R.color.app_tile_ready));
                    ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryTypeIcon)).setBackgroundResource(R.drawable.ic_gallery_ready);
                    ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryTypeIcon)).setBackgroundResource(R.drawable.ic_gallery_ready);
                    return;
                }
                ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryContainer)).setBackgroundResource(R.drawable.bg_gallery_disabled);
                ((RippleView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryContainer)).setBackgroundResource(R.drawable.bg_gallery_disabled);
                ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.photoGalleryTypeIcon)).setBackgroundResource(R.drawable.ic_gallery_not_ready);
                ((AppCompatImageView) HomeCastView.this.getCachedViewById(ViewIds.videoGalleryTypeIcon)).setBackgroundResource(R.drawable.ic_gallery_not_ready);
            }
        });
    }

    // Looks views up once and keeps them by id
    public View getCachedViewById(int id) {
        // The map is created lazily on first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // Without a view there is nothing to find; null is returned and not cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A null result is stored too, but the check above treats it as a miss and looks the
            // id up again.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    // Creates the shared repository on first use
    private final class DeviceRepositoryInitializer extends Lambda implements Function0 {
        DeviceRepositoryInitializer() {
            super(0);
        }

        /**
         * Uses the static DeviceRepository.instance so every caller shares one repository. It
         * creates the repository only if none exists and the application is non-null; otherwise it
         * returns whatever the field holds, which can be null.
         */
        @Override
        public Object invoke() {
            Activity activity = HomeCastView.this.requireActivity();
            Application application = activity.getApplication();
            if (DeviceRepository.instance == null && application != null) {
                DeviceRepository.instance = new DeviceRepository(application);
            }
            DeviceRepository repository = DeviceRepository.instance;
            return repository;
        }
    }
}
