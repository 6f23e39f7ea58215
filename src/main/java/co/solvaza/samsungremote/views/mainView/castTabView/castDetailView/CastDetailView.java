/*
 * Builds the cast-detail screen from its arguments and turns gallery taps, the previous/next
 * buttons and a saved selected index into selectMedia calls. Each call updates the preview and,
 * when the quota allows, asks CastDetailViewModel to cast. The view model answers through two
 * LiveData: playbackState, bound by PlaybackStateBinder, and castResult, which onCastResult turns
 * into an error status or an ad or rating prompt. Every view lookup goes through findCachedView.
 * onViewDestroyed clears its id-to-view map and cancels the pending volume-bar hide, so a
 * recreated view is looked up afresh.
 */
package co.solvaza.samsungremote.views.mainView.castTabView.castDetailView;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.objects.MediaItem;
import co.solvaza.samsungremote.views.mainView.castTabView.FragmentProvider;
import co.solvaza.samsungremote.views.mainView.castTabView.ViewModelStoreProvider;
import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.NavigationClickListener;
import co.solvaza.samsungremote.views.mainView.tabletAllFunctionView.TabletAllFunctionView;

import com.bumptech.glide.Glide;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.CastSeekBarListener;
import unnamed.MediaItemAdapter;
import unnamed.NavigationHelper;
import unnamed.PlaybackStateBinder;
import unnamed.QuotaManager;
import unnamed.RatingManager;
import unnamed.ViewIds;
import unnamed.VolumeSeekListener;

/**
 * Cast-detail screen. Its three managers are injected on attach by Hilt_CastDetailView. The
 * arguments are "type" (PHOTOS or VIDEOS), "list" (the gallery's items as JSON) and
 * "selectedIndex" (the item to cast at once; -1 from the tablet pane: none). Picking an item casts
 * it to the TV, within the "photo_cast" / "video_cast" quota; the renderer's state shows through
 * PlaybackStateBinder; play, stop and the volume bar act on the TV.
 */
public final class CastDetailView extends Hilt_CastDetailView {
    /**
     * These are injected fields. quotaManager gates each cast by its kind, and the other two are
     * used only after a successful cast in onCastResult.
     */
    public QuotaManager quotaManager;
    public AdsManager adsManager;
    public RatingManager ratingManager;

    /**
     * Maps a view id to its View for findCachedView. A stored null reads back as a miss, so that
     * id is looked up again on the next call.
     */
    public HashMap viewCache;
    /**
     * Shown as the screen title exactly as given.
     */
    public String type;
    /**
     * Filled once in setupView, in argument order. The adapter holds this same list, so adapter
     * positions, selectedIndex and the "selectedIndex" argument all index the same items.
     */
    public List<MediaItem> mediaItems = new ArrayList<>();
    public MediaItemAdapter galleryAdapter;
    /**
     * Used only to delay hideVolumeBar on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as one Runnable instance so that removeCallbacks can cancel exactly the pending hide.
     */
    public final Runnable hideVolumeBar = () -> {
        View volumeContainer = findCachedView(ViewIds.volumeContainer);
        if (volumeContainer != null) {
            volumeContainer.setVisibility(View.GONE);
        }
    };

    /** Scoped to this fragment's own ViewModelStore, built by the Hilt factory on first use. */
    public final Lazy viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CastDetailViewModel.class),
            new ViewModelStoreProvider(new FragmentProvider(this)), null);

    /**
     * The view model is created on the first call, and the same instance is returned for this
     * fragment afterwards.
     */
    public final CastDetailViewModel getViewModel() {
        return (CastDetailViewModel) viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.cast_detail_view;
    }

    @Override
    public void setupView(ViewDataBinding binding, Bundle savedInstanceState) {
        // Without arguments, an empty bundle stands in, so type falls back to PHOTOS, no items are
        // listed and selectedIndex reads -1.
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        this.type = arguments.getString("type", "PHOTOS");
        ArrayList<String> list = arguments.getStringArrayList("list");
        if (list != null) {
            for (String json : list) {
                // Parsed with the app's Gson setup. Index i of the argument list becomes index i
                // of mediaItems, which the selectedIndex argument relies on.
                this.mediaItems.add(AppUtils.buildGson().fromJson(json, MediaItem.class));
            }
        }
        ((AppCompatTextView) findCachedView(ViewIds.castTitle)).setText(this.type);
        ((AppCompatImageButton) findCachedView(ViewIds.icBack)).setOnClickListener(view -> {
            // The tablet pane is looked for two levels up, as the parent of this fragment's
            // parent. With no parent, pane stays null and back navigates up instead.
            Fragment pane = getParentFragment() == null ? null : getParentFragment().getParentFragment();
            if (pane instanceof TabletAllFunctionView) {
                // In the tablet's all-functions pane, back goes as the pane's own back button does, which also resets its header.
                new NavigationClickListener(0, pane).onClick(view);
            } else {
                NavigationHelper.findNavController(this).navigateUp();
            }
        });

        // The adapter's selectedIndex is the one record of the current item, read by previous/next
        // and by onCastResult.
        this.galleryAdapter = new MediaItemAdapter(this.mediaItems);
        this.galleryAdapter.onItemClick = (position, item) -> {
            // position is the adapter index of the tapped item, which is also its index in
            // mediaItems.
            selectMedia((Integer) position);
            return Unit.INSTANCE;
        };
        RecyclerView listView = (RecyclerView) findCachedView(ViewIds.galleryDetailListView);
        // Six grid columns on tablets, four on phones.
        listView.setLayoutManager(new GridLayoutManager(requireContext(), getResources().getBoolean(R.bool.is_tablet) ? 6 : 4));
        listView.setAdapter(this.galleryAdapter);

        ((SeekBar) findCachedView(ViewIds.seekbar)).setOnSeekBarChangeListener(new CastSeekBarListener(this));
        ((VerticalSeekBar) findCachedView(ViewIds.volumeSeekbar)).setOnSeekBarChangeListener(new VolumeSeekListener(this));
        // The mute button only reveals the volume bar and restarts its hide timer.
        findCachedView(ViewIds.muteButton).setOnClickListener(view -> showVolumeBar());
        findCachedView(ViewIds.playButton).setOnClickListener(view -> getViewModel().play());
        findCachedView(ViewIds.stopButton).setOnClickListener(view -> getViewModel().stop());
        // Previous and next step one from the current selection. Results out of range are dropped
        // by selectMedia's range check, for example 0 - 1 at the first item or size at the last.
        findCachedView(ViewIds.previousButton).setOnClickListener(view -> selectMedia(this.galleryAdapter.selectedIndex - 1));
        findCachedView(ViewIds.nextButton).setOnClickListener(view -> selectMedia(this.galleryAdapter.selectedIndex + 1));

        CastDetailViewModel viewModel = getViewModel();
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and start
        // again for a new view.
        viewModel.playbackState.observe(getViewLifecycleOwner(), new PlaybackStateBinder<>(this));
        viewModel.castResult.observe(getViewLifecycleOwner(), (Observer<Boolean>) this::onCastResult);
        // The first hint, replaced by "Casting ..." or by the error message.
        showStatus("Pick a photo or video to cast", false);
        int selectedIndex = arguments.getInt("selectedIndex", -1);
        // Casts only on a fresh start. After recreation savedInstanceState is non-null, so the
        // item is not cast a second time. The default -1 casts nothing.
        if (savedInstanceState == null && selectedIndex >= 0) {
            selectMedia(selectedIndex);
        }
    }

    /** Shows the item at index and casts it, when the day's quota for its kind allows. */
    public final void selectMedia(int index) {
        // An empty list or an out-of-range index leaves the selection, preview and status
        // unchanged.
        if (index < 0 || index >= this.mediaItems.size()) {
            return;
        }
        MediaItem item = this.mediaItems.get(index);
        // notifyDataSetChanged rebinds every cell, so both the previously selected cell and the
        // new one are redrawn.
        this.galleryAdapter.selectedIndex = index;
        this.galleryAdapter.notifyDataSetChanged();
        ((RecyclerView) findCachedView(ViewIds.galleryDetailListView)).scrollToPosition(index);
        ((AppCompatTextView) findCachedView(ViewIds.selectedFileName)).setText(item.getName());
        Glide.with(this).load(item.getPath()).into((AppCompatImageView) findCachedView(ViewIds.selectedImageView));
        // The preview has already changed at this point. When the quota refuses, nothing is cast
        // and the status line keeps its last text.
        if (!this.quotaManager.isAllowed(quotaType(item))) {
            return;
        }
        showStatus("Casting " + item.getName(), false);
        // The outcome arrives later through castResult and onCastResult.
        getViewModel().cast(item);
    }

    /**
     * The same key names the quota here and the ad and rating placement in onCastResult.
     */
    private static String quotaType(MediaItem item) {
        return item.isImage() ? "photo_cast" : "video_cast";
    }

    /** A cast that reached the TV may be followed by an ad, or else the rating prompt. */
    public final void onCastResult(Boolean success) {
        // The current selection decides the cast kind. An index out of range is reported the same
        // way as a failed cast.
        int index = this.galleryAdapter.selectedIndex;
        if (!success || index < 0 || index >= this.mediaItems.size()) {
            showStatus("Could not cast to the TV", true);
            return;
        }
        String castType = quotaType(this.mediaItems.get(index));
        FragmentActivity activity = requireActivity();
        // The ad is tried first, and the rating prompt is requested only when showAd returns
        // false.
        if (!AdsManager.showAd(this.adsManager, activity, castType, false, null, null, 28, null)) {
            RatingManager.requestRating(this.ratingManager, castType, activity, getClass().getSimpleName(), "", null, 16);
        }
    }

    /** The status line under the picture; an error shows in the warning colour. */
    public final void showStatus(String message, boolean isError) {
        // findCachedView gives null without a view, and then the message is dropped.
        AppCompatTextView statusMessage = (AppCompatTextView) findCachedView(ViewIds.statusMessage);
        if (statusMessage == null) {
            return;
        }
        statusMessage.setText(message);
        // Errors use app_media_title_selected and all other messages use app_white.
        statusMessage.setTextColor(AppUtils.getColorRessource(requireContext(), isError ? R.color.app_media_title_selected : R.color.app_white));
    }

    /** Shows the volume bar; it hides again after three seconds without use. */
    public final void showVolumeBar() {
        findCachedView(ViewIds.volumeContainer).setVisibility(View.VISIBLE);
        // Removing the pending hide first restarts the countdown on every tap. For example, taps
        // at 0 s and 2 s hide the bar at 5 s, not at 3 s.
        this.handler.removeCallbacks(this.hideVolumeBar);
        this.handler.postDelayed(this.hideVolumeBar, 3000);
    }

    /** Null while the fragment has no view. */
    public View findCachedView(int id) {
        // The map is created on first use and reused until onViewDestroyed empties it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is gone, this returns null and caches nothing.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onViewDestroyed() {
        // Cancels the pending hide and empties the cache, so views from the destroyed hierarchy
        // are never handed to the next one.
        this.handler.removeCallbacks(this.hideVolumeBar);
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }
}
