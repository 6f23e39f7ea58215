/*
 * Turns a tap on a gallery row into navigation to the cast detail screen, sending every item the
 * list's adapter currently holds, each serialized to JSON, plus the tapped position.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import co.solvaza.samsungremote.views.mainView.castTabView.galleryListView.GalleryListView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * A tap on a photo or video of the gallery (position, item): opens the cast screen with the
 * arguments the tablet layout gives it too, "type" (PHOTOS or VIDEOS), "list" (the gallery's items
 * as JSON) and "selectedIndex" (the tapped one).
 */
public final class GalleryItemListener extends Lambda implements Function2 {
    public final String type;
    public final GalleryListView fragment;

    public GalleryItemListener(String type, GalleryListView fragment) {
        super(2);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object position, Object item) {
        RecyclerView listView = (RecyclerView) this.fragment.getCachedViewById(ViewIds.galleryListView);
        // Items are read from the adapter at tap time, so the list matches what is displayed; the
        // item argument itself is never read.
        List items = ((BaseItemAdapter) listView.getAdapter()).items;
        ArrayList<String> list = new ArrayList<>();
        for (Object media : items) {
            list.add(AppUtils.toJsonString(media));
        }
        Bundle arguments = new Bundle();
        arguments.putString("type", this.type);
        arguments.putStringArrayList("list", list);
        // Position indexes list because list is built in adapter order: tapping the third row
        // sends selectedIndex 2, which points at the third JSON entry.
        arguments.putInt("selectedIndex", (Integer) position);
        NavHostFragment.findNavController(this.fragment).navigate(ViewIds.castDetailView, arguments);
        return Unit.INSTANCE;
    }
}
