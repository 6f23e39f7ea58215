package unnamed;

import com.andexert.library.RippleView;
import kotlin.jvm.functions.Function2;

/**
 * Ripple view click listener that passes the row's position and item to the adapter's onItemClick
 */
public final class RippleClickListener implements RippleView.OnRippleCompleteListener {

    /* Reference to host providing callback - the host's callback field
    to be invoked when the ripple is clicked
    */
    public final BaseItemAdapter host;

    /** Index of the item that was clicked in the list */
    public final int position;

    /* The clicked row's item */
    public final Object item;

    /** Constructs a RippleClickListener with required references
     * @param host The adapter owning the callback
     * @param position The position of the item in the list
     * @param item The item of the row
     */
    public RippleClickListener(BaseItemAdapter host, int position, Object item) {
        this.host = host;
        this.position = position;
        this.item = item;
    }

    @Override
    public final void onComplete(RippleView view) {
        Function2 callback = host.onItemClick;
        if (callback != null) {
            callback.invoke(this.position, this.item);
        }
    }
}
