/*
 * Fragment for the tablet screen that hosts a nested navigation graph beside photo and video
 * gallery tiles. onCreate registers a factory for the nav host under BaseNavHostFragment's simple
 * name, and the lazy navHostFragment reads it back from that registry, so registration must happen
 * before setupView first asks for the host. setupView places the host, wires the tiles and header
 * buttons, and restyles the tiles whenever the selected device changes. A tile tap asks for
 * storage read permission; once it is granted, the matching media are turned into JSON strings and
 * passed to the cast detail destination, while the back and close buttons restore the apps header.
 */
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

public final class TabletAllFunctionView extends Hilt_TabletAllFunctionView {
  /**
   * Created on first use and resolved from the activity's Application, so it must not be read
   * before the fragment is attached.
   */
  public final Lazy deviceRepository = LazyKt.lazy(new DeviceRepositoryProvider());

  /**
   * Resolved through the fragment registry filled in onCreate; the first read happens in
   * setupView.
   */
  public final Lazy navHostFragment = LazyKt.lazy(new NavHostProvider());

  /**
   * Raw map from boxed Integer id to View; it stays null until the first lookup.
   */
  public HashMap viewCache;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    String simpleName = BaseNavHostFragment.class.getSimpleName();
    // Only the factory is registered here; NavHostProvider calls it when the nav host is first
    // needed or when the held one is being removed.
    registerFragment(simpleName, null, NavHostFragmentFactory.INSTANCE);
  }

  public final BaseNavHostFragment getNavHostFragment() {
    return (BaseNavHostFragment) navHostFragment.getValue();
  }

  @Override
  public int getLayoutId() {
    return R.layout.tablet_all_function_view;
  }

  @Override
  public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
    FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
    // replace removes whatever fragment the container already holds before adding the host, so
    // running setupView again does not stack nav hosts.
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
        boolean isReady = remoteDeviceInfo.upnpDevice != null;
        AppCompatTextView castFeatureIsNotReadyTextView =
                (AppCompatTextView) findCachedView(ViewIds.castFeatureIsNotReadyTextView);
        // Throws if findCachedView returned null because the fragment has no root view at this
        // moment.
        Intrinsics.checkNotNullExpressionValue(castFeatureIsNotReadyTextView, "castFeatureIsNotReadyTextView");
        // The warning shows exactly when the galleries are disabled.
        castFeatureIsNotReadyTextView.setVisibility(!isReady ? View.VISIBLE : View.GONE);
        RippleView photoGalleryContainer = (RippleView) findCachedView(ViewIds.photoGalleryContainer);
        Intrinsics.checkNotNullExpressionValue(photoGalleryContainer, "photoGalleryContainer");
        photoGalleryContainer.setEnabled(isReady);
        RippleView videoGalleryContainer = (RippleView) findCachedView(ViewIds.videoGalleryContainer);
        Intrinsics.checkNotNullExpressionValue(videoGalleryContainer, "videoGalleryContainer");
        videoGalleryContainer.setEnabled(isReady);
        // setBackgroundColor replaces any drawable background, so each branch sets the full
        // background and both icons, and switching between ready and not ready leaves nothing
        // behind from the other state.
        if (isReady) {
          RippleView readyPhotoContainer = (RippleView) findCachedView(ViewIds.photoGalleryContainer);
          Context photoContext = requireContext();
          Intrinsics.checkNotNullExpressionValue(photoContext, "requireContext()");
          readyPhotoContainer.setBackgroundColor(AppUtils.getColorRessource(photoContext, R.color.app_tile_ready));
          RippleView readyVideoContainer = (RippleView) findCachedView(ViewIds.videoGalleryContainer);
          Context videoContext = requireContext();
          Intrinsics.checkNotNullExpressionValue(videoContext, "requireContext()");
          readyVideoContainer.setBackgroundColor(AppUtils.getColorRessource(videoContext, R.color.app_tile_ready));
          findCachedView(ViewIds.photoGalleryTypeIcon).setBackgroundResource(R.drawable.ic_gallery_ready);
          findCachedView(ViewIds.videoGalleryTypeIcon).setBackgroundResource(R.drawable.ic_gallery_ready);
          return;
        }
        ((RippleView) findCachedView(ViewIds.photoGalleryContainer)).setBackgroundResource(R.drawable.bg_gallery_disabled);
        ((RippleView) findCachedView(ViewIds.videoGalleryContainer)).setBackgroundResource(R.drawable.bg_gallery_disabled);
        findCachedView(ViewIds.photoGalleryTypeIcon).setBackgroundResource(R.drawable.ic_gallery_not_ready);
        findCachedView(ViewIds.videoGalleryTypeIcon).setBackgroundResource(R.drawable.ic_gallery_not_ready);
      }
    };
    ((DeviceRepository) deviceRepository.getValue()).selectedDeviceSubject.observe(this, observer);
  }

  @Override
  public void onViewDestroyed() {
    // Only the cache is reset; views fetched afterwards come from the new hierarchy.
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the superclass so views from the destroyed hierarchy are dropped before a new
    // view can be created.
    onViewDestroyed();
  }

  public final void navigateBackIfNeeded() {
    // Navigates up only when the host is attached and its controller has a current destination;
    // otherwise the call is skipped.
    if (getNavHostFragment().isAdded() && NavHostFragment.findNavController(getNavHostFragment()).getCurrentDestination() != null) {
      NavHostFragment.findNavController(getNavHostFragment()).navigateUp();
    }
  }

  /**
   * Resets the header to its apps state: back and close hidden, tutorial text shown, title set to
   * Apps, then steps back out of any destination that was pushed.
   */
  public final void showAppsTitle() {
    AppCompatImageView backButton = (AppCompatImageView) findCachedView(ViewIds.backButton);
    Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
    backButton.setVisibility(View.GONE);
    AppCompatImageView closeButton = (AppCompatImageView) findCachedView(ViewIds.closeButton);
    Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
    closeButton.setVisibility(View.GONE);
    AppCompatTextView tutorialTextView = (AppCompatTextView) findCachedView(ViewIds.tutorialTextView);
    Intrinsics.checkNotNullExpressionValue(tutorialTextView, "tutorialTextView");
    tutorialTextView.setVisibility(View.VISIBLE);
    ((AppCompatTextView) findCachedView(ViewIds.contentTitle)).setText("Apps");
    navigateBackIfNeeded();
  }

  public final void openMediaList(boolean isVideo) {
    // Steps back one level before the permission request, so this happens even when permission is
    // denied.
    navigateBackIfNeeded();
    List<String> permissions = CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
    PermissionManager permissionManager = PermissionManager.INSTANCE;
    PermissionResultHandler listener = new PermissionResultHandler(isVideo);
    // The handler carries isVideo and receives the Boolean result as its single argument.
    permissionManager.requestPermission(new PermissionRequest(permissions, listener));
  }

  // Looks views up by id once and keeps them until the view is destroyed
  public View findCachedView(int id) {
    // The cache is created on first lookup, so it is also rebuilt after onViewDestroyed clears it.
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    // Integer keys box the id; a hit returns the stored view without searching the hierarchy.
    View view = (View) this.viewCache.get(Integer.valueOf(id));
    if (view == null) {
      View root = this.getView();
      // Before the view exists or after it is destroyed nothing is cached, so a later call can
      // still find the view once it has been created.
      if (root == null) {
        return null;
      }
      view = root.findViewById(id);
      // A null from findViewById is stored too, but get then returns null again, so the lookup is
      // simply repeated the next time.
      this.viewCache.put(Integer.valueOf(id), view);
    }
    return view;
  }

  public final class DeviceRepositoryProvider extends Lambda<DeviceRepository> implements Function0<DeviceRepository> {
    public DeviceRepositoryProvider() {
      super(0);
    }

    @Override
    public final DeviceRepository invoke() {
      Activity requireActivity = TabletAllFunctionView.this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
      Application application = requireActivity.getApplication();
      // DeviceRepository.instance is a shared static: it is built once from the Application and
      // reused by later callers, and it stays unset when no Application is available.
      if (DeviceRepository.instance == null && application != null) {
        DeviceRepository.instance = new DeviceRepository(application);
      }
      DeviceRepository instance = DeviceRepository.instance;
      // Throws when no instance existed yet and the Application was null.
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
      // This key must equal the simple name used in onCreate; a different key gives a null entry,
      // and the check below throws.
      FragmentEntry fragmentRegistration = (FragmentEntry) commonBaseFragment.fragmentRegistry.get(simpleName);
      Fragment fragment = null;
      if (fragmentRegistration != null) {
        Fragment held = fragmentRegistration.fragment;
        // Rebuilds through the registered factory when no fragment is held or when the held
        // fragment is being removed.
        if (held == null || held.isRemoving()) {
          fragmentRegistration.fragment = (Fragment) fragmentRegistration.factory.invoke();
        }
        Fragment current = fragmentRegistration.fragment;
        // A factory result of any other type leaves fragment null, which also ends in the check
        // below throwing.
        if (current instanceof BaseNavHostFragment) {
          fragment = current;
        }
      }
      Intrinsics.checkNotNull(fragment);
      return (BaseNavHostFragment) fragment;
    }
  }

  /**
   * Permission callback for one gallery tap: on a grant it switches the header to casting mode,
   * loads the media and navigates to the cast detail destination; on denial it only logs.
   */
  public final class PermissionResultHandler extends Lambda implements Function1 {
    private final boolean isVideo;

    public PermissionResultHandler(boolean isVideo) {
      super(1);
      this.isVideo = isVideo;
    }

    @Override
    public final Object invoke(Object result) {
      // Unboxing throws NullPointerException if the result is null.
      boolean granted = (Boolean) result;
      AppUtils.showLog("Permission Request: " + granted);
      if (granted) {
        AppCompatImageView backButton = (AppCompatImageView) findCachedView(ViewIds.backButton);
        Intrinsics.checkNotNullExpressionValue(backButton, "backButton");
        backButton.setVisibility(View.VISIBLE);
        AppCompatImageView closeButton = (AppCompatImageView) findCachedView(ViewIds.closeButton);
        Intrinsics.checkNotNullExpressionValue(closeButton, "closeButton");
        closeButton.setVisibility(View.VISIBLE);
        AppCompatTextView tutorialTextView = (AppCompatTextView) findCachedView(ViewIds.tutorialTextView);
        Intrinsics.checkNotNullExpressionValue(tutorialTextView, "tutorialTextView");
        tutorialTextView.setVisibility(View.GONE);
        // Tells the destination which kind of media the list holds.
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
        // collectionSizeOrDefault gives the exact size for a Collection and 10 otherwise; for
        // example, 25 images presize the list to 25.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(mediaItems, 10));
        for (MediaItem item : (Iterable<MediaItem>) mediaItems) {
          // Each MediaItem becomes one JSON string, in the order the query returned them.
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
        // The keys type, list and selectedIndex are what the destination receives; no navigation
        // options or extras are passed.
        navController.navigate(ViewIds.castDetailView2, BundleKt.bundleOf(arguments), null, null);
      }
      // Unit is returned in both cases, as Function1 requires a value.
      return Unit.INSTANCE;
    }
  }
}
