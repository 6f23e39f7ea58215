/*
 * Callback run with the outcome of casting one media item. It posts the outcome to the live data
 * and, on success, logs an image or a video success event depending on the item.
 */
package unnamed;

import co.solvaza.samsungremote.objects.MediaItem;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaSelectionHandler extends Lambda implements Function1 {

    public final MutableLiveData castResult;
    public final MediaItem item;

    public MediaSelectionHandler(MutableLiveData castResult, MediaItem item) {
        super(1);
        this.castResult = castResult;
        this.item = item;
    }

    @Override
    public Object invoke(Object value) {
        final boolean result = ((Boolean) value).booleanValue();
        castResult.postValue(result);
        // A failed cast is still posted, but no analytics event is logged for it.
        if (result) {
            if (item.isImage()) {
                final ImageCastSuccessEvent event = new ImageCastSuccessEvent();
                AppUtils.logEvent(event);
            } else {
                final VideoCastSuccessEvent event = new VideoCastSuccessEvent();
                AppUtils.logEvent(event);
            }
        }
        return Unit.INSTANCE;
    }
}
