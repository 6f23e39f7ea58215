/*
 * Shows the device's photos or videos in a grid and lets the user pick one. setupView sets the
 * column count and then checks READ_EXTERNAL_STORAGE. If access is already granted,
 * PermissionResultCallback runs at once; otherwise PermissionManager asks the user and calls it
 * with the answer. The callback reads the "type" argument, sets the title, loads the matching
 * media into a MediaItemAdapter and attaches GalleryItemListener; a denial navigates back. All
 * view lookups go through getCachedViewById, whose cache is emptied when the view is destroyed.
 */
package co.solvaza.samsungremote.views.mainView.castTabView.galleryListView;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.management.PermissionRequest;
import co.solvaza.samsungremote.objects.MediaItem;

import java.util.HashMap;
import java.util.List;

import unnamed.AppUtils;
import unnamed.BaseItemAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import unnamed.MediaItemAdapter;
import unnamed.GalleryItemListener;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.NavigationHelper;
import unnamed.PermissionManager;
import kotlin.Unit;
import unnamed.ViewIds;

public final class GalleryListView extends Hilt_GalleryListView {
    /**
     * Maps view id to View for the current layout; created on first lookup and emptied in
     * onViewDestroyed so that views of a destroyed layout are not handed out again.
     */
    public HashMap viewCache;

    @Override
    public int getLayoutId() {
        return R.layout.gallery_list_view;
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
        // The cache is cleared after super.onDestroyView() has run.
        onViewDestroyed();
    }

    @Override
    public void setupView(ViewDataBinding viewDataBinding, Bundle bundle) {
        RecyclerView recyclerView = (RecyclerView) getCachedViewById(ViewIds.galleryListView);
        // Six columns when the is_tablet boolean resource is true, four otherwise.
        recyclerView.setLayoutManager(new GridLayoutManager(this.hiltContext, getResources().getBoolean(R.bool.is_tablet) ? 6 : 4));

        // Fills the gallery when storage access is granted, otherwise goes back
        final class PermissionResultCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                // The argument is the grant result; true builds the gallery.
                if ((Boolean) o) {
                    Bundle arguments = GalleryListView.this.getArguments();
                    String string;
                    // A missing arguments bundle or a missing "type" entry falls back to "PHOTOS".
                    if (arguments == null || (string = arguments.getString("type")) == null) {
                        string = "PHOTOS";
                    }
                    TextView title = (AppCompatTextView) GalleryListView.this.getCachedViewById(ViewIds.galleryTitle);
                    title.setText(string);
                    List<MediaItem> list;
                    // Case-sensitive, null-safe equality: only exactly "PHOTOS" loads images,
                    // while "VIDEOS" or any other value, such as "photos", loads videos.
                    if (Intrinsics.areEqual(string, "PHOTOS")) {
                        MediaItem.Companion companion = MediaItem.Companion;
                        Activity activity = GalleryListView.this.requireActivity();
                        Application application = activity.getApplication();
                        list = companion.findImages(application);
                    } else {
                        MediaItem.Companion companion = MediaItem.Companion;
                        Activity activity = GalleryListView.this.requireActivity();
                        Application application = activity.getApplication();
                        list = companion.findVideos(application);
                    }
                    // The adapter receives a mutable copy of the found list.
                    BaseItemAdapter adapter = new MediaItemAdapter(CollectionsKt.toMutableList(list));
                    RecyclerView listView = (RecyclerView) GalleryListView.this.getCachedViewById(ViewIds.galleryListView);
                    listView.setAdapter(adapter);
                    // The listener gets the same type string, so item clicks know whether the grid
                    // holds photos or videos.
                    adapter.onItemClick = new GalleryItemListener(string, GalleryListView.this);
                } else {
                    // With access denied there is nothing to show, so the fragment leaves by
                    // navigating up.
                    NavigationHelper.findNavController(GalleryListView.this).navigateUp();
                }
                return Unit.INSTANCE;
            }

            PermissionResultCallback() {
                // Arity 1, matching Function1.
                super(1);
            }
        }
        Function1<Boolean, Unit> isGranted = new PermissionResultCallback();
        List permissions = CollectionsKt.listOf("android.permission.READ_EXTERNAL_STORAGE");
        ContextWrapper context = this.hiltContext;
        // hiltContext is null before attach; in that case the permission is requested instead of
        // checked.
        if (context != null && AppUtils.checkAppPermission(context, permissions)) {
            isGranted.invoke(Boolean.TRUE);
        } else {
            // The grant result arrives later through isGranted, so the gallery may fill after
            // setupView returns.
            PermissionManager.INSTANCE.requestPermission(new PermissionRequest(permissions, isGranted));
        }
        ((AppCompatImageButton) getCachedViewById(ViewIds.icBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                NavigationHelper.findNavController(GalleryListView.this).navigateUp();
            }
        });
    }

    // Looks views up once and keeps them by id
    public View getCachedViewById(int id) {
        // The map is created lazily, so it is null until the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            View root = getView();
            // With no view yet, or after it is gone, null is returned and nothing is cached.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            // A failed findViewById stores null, which the check above treats as a miss, so that
            // id is looked up again next time.
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }
}
