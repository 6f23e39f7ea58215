/*
 * Converts a binder for the in-app review service. A null binder gives null. A binder whose local
 * interface for the review descriptor is already a `ReviewServiceInterface` is returned directly.
 * Any other binder is wrapped in a `ReviewServiceProxy`.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ReviewServiceStub implements InterfaceFactory {
    public static final InterfaceFactory INSTANCE = new ReviewServiceStub();

    @Override
    public final Object asInterface(final IBinder iBinder) {
        int flag = ReviewServiceBinder.initFlag;
        ReviewServiceInterface service;
        if (iBinder == null) {
            service = null;
        } else {
            final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
            if (queryLocalInterface instanceof ReviewServiceInterface) {
                service = (ReviewServiceInterface) queryLocalInterface;
            } else {
                service = new ReviewServiceProxy(iBinder);
            }
        }
        return service;
    }
}
