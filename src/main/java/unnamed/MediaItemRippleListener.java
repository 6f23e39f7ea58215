package unnamed;

import co.solvaza.samsungremote.objects.MediaItem;

import com.andexert.library.RippleView;

import kotlin.jvm.functions.Function2;

/**
 * A finished ripple on a media item: the item becomes the adapter's selected one (highlighted), then
 * the adapter's click listener gets the position and the item.
 */
public final class MediaItemRippleListener implements RippleView.OnRippleCompleteListener {
    public final MediaItemAdapter adapter;
    public final int position;
    public final MediaItem item;

    public MediaItemRippleListener(MediaItemAdapter adapter, int position, MediaItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        this.adapter.selectedIndex = this.position;
        this.adapter.notifyDataSetChanged();
        Function2 listener = this.adapter.onItemClick;
        if (listener != null) {
            listener.invoke(this.position, this.item);
        }
    }
}
