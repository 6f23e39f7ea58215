/*
 * Keeps the app's package name and sets up a connector to an in-app review service. The service is
 * addressed by an intent with a fixed action and a fixed target package, and the connector uses
 * the shared ReviewService logger.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class InAppReviewManager {

    public static final Logger2 LOGGER = new Logger2("ReviewService");
    public final String packageName;
    public final ServiceConnector<ReviewServiceInterface> reviewService;

    public InAppReviewManager(Context context) {
        this.packageName = context.getPackageName();
        Intent intent = new Intent("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE").setPackage("com.android.vending");
        this.reviewService = new ServiceConnector<>(context, LOGGER, "com.google.android.finsky.inappreviewservice.InAppReviewService", intent, ReviewServiceStub.INSTANCE);
    }
}
