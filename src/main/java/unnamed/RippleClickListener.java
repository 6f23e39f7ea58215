package unnamed;

import com.andexert.library.RippleView;
import kotlin.jvm.functions.Function2;

/**
 * Ripple view click listener that passes the item position and device to the host's callback
 */
public final class RippleClickListener implements RippleView.OnRippleCompleteListener {

    /* Reference to host providing callback - the host's callback field
    to be invoked when the ripple is clicked
    */
    public final RippleHost host;

    /** Index of the item that was clicked in the list */
    public final int position;

    /* The remote device information associated with the clicked item */
    public final RemoteDeviceInfo device;

    /** Constructs a RippleClickListener with required references
     * @param host The RippleHost owning the callback
     * @param position The position of the item in the list
     * @param device The RemoteDeviceInfo corresponding to the item
     */
    public RippleClickListener(RippleHost host, int position, RemoteDeviceInfo device) {
        this.host = host;
        this.position = position;
        this.device = device;
    }

    @Override
    public final void onComplete(RippleView view) {
        Function2 callback = host.callback;
        if (callback != null) {
            callback.invoke(this.position, this.device);
        }
    }
}
