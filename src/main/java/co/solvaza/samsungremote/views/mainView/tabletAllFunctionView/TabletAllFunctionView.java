package co.solvaza.samsungremote.views.mainView.tabletAllFunctionView;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import co.solvaza.library.views.base.CommonBaseFragment;
import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.base.BaseNavHostFragment;
import co.solvaza.samsungremote.management.PermissionRequest;
import co.solvaza.samsungremote.objects.MediaItem;

import com.andexert.library.RippleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.DeviceRepository;
import unnamed.FragmentEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;
import androidx.lifecycle.Observer;
import kotlin.Pair;
import unnamed.PermissionManager;
import unnamed.RemoteDeviceInfo;
import androidx.fragment.app.FragmentTransaction;
import kotlin.Unit;
import kotlin.Lazy;
import unnamed.ViewIds;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

/**
 * Tablet screen that hosts a nav host in containerFrameLayout. Its photo and video gallery entries
 * are enabled only while the selected device has a UPnP device.
 */
public final class TabletAllFunctionView extends Hilt_TabletAllFunctionView {
  /**
   * Both values are lazy. The cast provider calls requireActivity, so it must first be read while
   * attached.
   */
  public final Lazy castViewModel = LazyKt.lazy(new CastViewModelProvider());

  public final Lazy navHostFragment = LazyKt.lazy(new NavHostProvider());

  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String simpleName = BaseNavHostFragment.class.getSimpleName();
    // Must run before getNavHostFragment is first read. NavHostProvider looks up this same name in
    // fragmentRegistry and fails its not-null check if it is missing.
    registerFragment(simpleName, null, NavHostFragmentFactory.INSTANCE);
  }

  public final BaseNavHostFragment getNavHostFragment() {
    return (BaseNavHostFragment) navHostFragment.getValue();
  }

  @Override
  public int getLayoutId() {
    return 2131427487;
  }

  @Override
  public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    // The container is replaced with the nav host on every bind, and the same registered instance
    // is reused unless it gets rebuilt.
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    fragmentTransaction.replace(R.id.containerFrameLayout, getNavHostFragment());
    fragmentTransaction.commit();
    ((RippleView) findCachedView(ViewIds.videoGalleryContainer)).setOnRippleCompleteListener(new GalleryRippleListener(0, this));
    ((RippleView) findCachedView(ViewIds.photoGalleryContainer)).setOnRippleCompleteListener(new GalleryRippleListener(1, this));
    findCachedView(ViewIds.backButton).setOnClickListener(new NavigationClickListener(0, this));
    findCachedView(ViewIds.closeButton).setOnClickListener(new NavigationClickListener(1, this));
    // Gallery entries are only usable while the device info carries a UPnP device
    Observer observer = new Observer() {
      @Override
      public void onChanged(Object value) {
        RemoteDeviceInfo remoteDeviceInfo = (RemoteDeviceInfo) value;
        // Readiness depends only on upnpDevice. Every emitted value is cast to RemoteDeviceInfo
        // and dereferenced, so a null emission throws.
        boolean isReady = remoteDeviceInfo.upnpDevice != null;
        AppCompatTextView castFeatureIsNotReadyTextView =
                (AppCompatTextView) findCachedView(ViewIds.castFeatureIsNotReadyTextView);
        Intrinsics.checkNotNullExpressionValue(castFeatureIsNotReadyTextView, "castFeatureIsNotReadyTextView");
        // 0 is VISIBLE and 8 is GONE, so the warning shows exactly when the galleries are
        // disabled.
        castFeatureIsNotReadyTextView.setVisibility(!isReady ? 0 : 8);
        RippleView photoGalleryContainer = (RippleView) findCachedView(ViewIds.photoGalleryContainer);
        Intrinsics.checkNotNullExpressionValue(photoGalleryContainer, "photoGalleryContainer");
        photoGalleryContainer.setEnabled(isReady);
        RippleView videoGalleryContainer = (RippleView) findCachedView(ViewIds.videoGalleryContainer);
        Intrinsics.checkNotNullExpressionValue(videoGalleryContainer, "videoGalleryContainer");
        videoGalleryContainer.setEnabled(isReady);
        // The early return keeps the not-ready backgrounds below from overriding the ready
        // styling.
        if (isReady) {
          RippleView photoGalleryContainer2 = (RippleView) findCachedView(ViewIds.photoGalleryContainer);
          Context requireContext = requireContext();
          Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
          photoGalleryContainer2.setBackgroundColor(AppUtils.getColorRessource(requireContext, 2131034248));
          RippleView videoGalleryContainer2 = (RippleView) findCachedView(ViewIds.videoGalleryContainer);
          Context requireContext2 = requireContext();
          Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
          videoGalleryContainer2.setBackgroundColor(AppUtils.getColorRessource(requireContext2, 2131034248));
          findCachedView(ViewIds.photoGalleryTypeIcon).setBackgroundResource(2131165369);
          findCachedView(ViewIds.videoGalleryTypeIcon).setBackgroundResource(2131165369);
          return;
        }
        ((RippleView) findCachedView(ViewIds.photoGalleryContainer)).setBackgroundResource(2131165371);
        ((RippleView) findCachedView(ViewIds.videoGalleryContainer)).setBackgroundResource(2131165371);
        findCachedView(ViewIds.photoGalleryTypeIcon).setBackgroundResource(2131165370);
        findCachedView(ViewIds.videoGalleryTypeIcon).setBackgroundResource(2131165370);
      }
    };
    ((DeviceRepository) castViewModel.getValue()).selectedDeviceSubject.observe(this, observer);
  }

  @Override
  public void onViewDestroyed() {
    // Clears cached views so lookups after the view is recreated don't return views from the
    // destroyed hierarchy.
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after super so the cache is emptied once the view is torn down.
    onViewDestroyed();
  }

  public final void navigateBackIfNeeded() {
    // Nothing happens unless both checks on the nav host and its controller pass.
    if (getNavHostFragment().isAdded() && NavHostFragment.findNavController(getNavHostFragment()).getCurrentDestination() != null) {
      NavHostFragment.findNavController(getNavHostFragment()).navigateUp();
    }
  }

  /**
   * Both the back and close buttons end here. This hides both buttons, shows the tutorial, resets
   * the title to "Apps", and then steps the nav host back.
   */
  public final void showAppsTitle() {
    AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(ViewIds.backButton);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView, "backButton");
    appCompatImageView.setVisibility(8);
    AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(ViewIds.closeButton);
    Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "closeButton");
    appCompatImageView2.setVisibility(8);
    AppCompatTextView tutorialTextView = (AppCompatTextView) findCachedView(ViewIds.tutorialTextView);
    Intrinsics.checkNotNullExpressionValue(tutorialTextView, "tutorialTextView");
    tutorialTextView.setVisibility(0);
    ((AppCompatTextView) findCachedView(ViewIds.contentTitle)).setText("Apps");
    navigateBackIfNeeded();
  }

  public final void openMediaList(boolean isVideo) {
    // Steps back before asking for permission, so a denied request still leaves the nav host
    // stepped back.
    navigateBackIfNeeded();
    List<String> permissions = CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
    PermissionManager permissionManager = PermissionManager.INSTANCE;
    PermissionResultHandler listener = new PermissionResultHandler(isVideo);
    // The media list opens only from the callback, and only when the result is granted.
    permissionManager.requestPermission(new PermissionRequest(permissions, listener));
  }

  // Looks views up by id once and keeps them until the view is destroyed
  public View findCachedView(int i) {
    // The cache is created on first lookup, so it is also rebuilt after onViewDestroyed clears it.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(i));
    // A cached null counts as a miss, so ids that are absent from the layout are looked up again
    // on every call.
    if (view == null) {
      View view2 = this.getView();
      // With no view yet this returns null without caching, so callers' not-null checks fail
      // before the view exists.
      if (view2 == null) {
        return null;
      }
      view = view2.findViewById(i);
      this.viewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  public final class CastViewModelProvider extends Lambda<DeviceRepository> implements Function0<DeviceRepository> {
    public CastViewModelProvider() {
      super(0);
    }

    @Override
    public final DeviceRepository invoke() {
      Activity requireActivity = TabletAllFunctionView.this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
      Application application = requireActivity.getApplication();
      // The shared instance is created only when none exists. If there is no instance and the
      // application is null, the check below throws.
      if (DeviceRepository.instance == null && application != null) {
        DeviceRepository.instance = new DeviceRepository(application);
      }
      DeviceRepository instance = DeviceRepository.instance;
      Intrinsics.checkNotNull(instance);
      return instance;
    }
  }

  public final class NavHostProvider extends Lambda<BaseNavHostFragment> implements Function0<BaseNavHostFragment> {
    public NavHostProvider() {
      super(0);
    }

    @Override
    public final BaseNavHostFragment invoke() {
      CommonBaseFragment commonBaseFragment = TabletAllFunctionView.this;
      String simpleName = BaseNavHostFragment.class.getSimpleName();
      FragmentEntry fragmentRegistration = (FragmentEntry) commonBaseFragment.fragmentRegistry.get(simpleName);
      Fragment fragment = null;
      if (fragmentRegistration != null) {
        Fragment fragment2 = fragmentRegistration.fragment;
        // Rebuilds through the registered factory when no fragment is held or when the held
        // fragment is being removed.
        if (fragment2 == null || fragment2.isRemoving()) {
          fragmentRegistration.fragment = (Fragment) fragmentRegistration.factory.invoke();
        }
        Fragment fragment3 = fragmentRegistration.fragment;
        if (fragment3 instanceof BaseNavHostFragment) {
          fragment = fragment3;
        }
      }
      // Throws if the name was never registered or the held fragment is not a BaseNavHostFragment.
      Intrinsics.checkNotNull(fragment);
      return (BaseNavHostFragment) fragment;
    }
  }

  public final class PermissionResultHandler extends Lambda implements Function1 {
    private final boolean isVideo;

    public PermissionResultHandler(boolean isVideo) {
      super(1);
      this.isVideo = isVideo;
    }

    @Override
    public final Object invoke(Object result) {
      // Unboxes the result, so a null result throws instead of counting as denied.
      boolean granted = (Boolean) result;
      AppUtils.showLog("Permission Request: " + granted);
      if (granted) {
        AppCompatImageView backButton = (AppCompatImageView) findCachedView(ViewIds.backButton);
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        backButton.setVisibility(0);
        AppCompatImageView closeButton = (AppCompatImageView) findCachedView(ViewIds.closeButton);
        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
        closeButton.setVisibility(0);
        AppCompatTextView tutorialTextView = (AppCompatTextView) findCachedView(ViewIds.tutorialTextView);
        Intrinsics.checkNotNullExpressionValue(tutorialTextView, "tutorialTextView");
        tutorialTextView.setVisibility(8);
        // The "type" argument is "VIDEOS" or "PHOTOS" and the title is set separately. Both follow
        // isVideo.
        String type = isVideo ? "VIDEOS" : "PHOTOS";
        Iterable mediaItems;
        if (isVideo) {
          Activity requireActivity = requireActivity();
          Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
          Application application = requireActivity.getApplication();
          Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
          mediaItems = MediaItem.Companion.findVideos(application);
        } else {
          Activity requireActivity = requireActivity();
          Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
          Application application = requireActivity.getApplication();
          Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
          mediaItems = MediaItem.Companion.findImages(application);
        }
        // Pre-sizes the list to the source size when it is a collection, otherwise to 10. For
        // example, 3 items give capacity 3.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        for (MediaItem item : (Iterable<MediaItem>) mediaItems) {
          list.add(AppUtils.toJsonString(item));
        }
        String title = isVideo ? "Casting Videos" : "Casting Photos";
        AppCompatTextView contentTitle = (AppCompatTextView) findCachedView(ViewIds.contentTitle);
        Intrinsics.checkNotNullExpressionValue(contentTitle, "contentTitle");
        contentTitle.setText(title);
        NavController navController = NavHostFragment.findNavController(getNavHostFragment());
        Pair[] arguments = new Pair[3];
        arguments[0] = new Pair<>("type", type);
        arguments[1] = new Pair<>("list", list);
        Integer selectedIndex = -1;
        arguments[2] = new Pair<>("selectedIndex", selectedIndex);
        // The three arguments are passed under the keys "type", "list" and "selectedIndex", with
        // selectedIndex fixed at -1.
        navController.navigate(2131230846, BundleKt.bundleOf(arguments), null, null);
      }
      return Unit.INSTANCE;
    }
  }
}
