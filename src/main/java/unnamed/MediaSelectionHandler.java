package unnamed;

import co.solvaza.samsungremote.objects.MediaItem;

public final class MediaSelectionHandler extends KotlinLambda implements StatusCallback {

    public final Presenter presenter;
    public final MediaItem item;

    public MediaSelectionHandler(Presenter presenter, MediaItem item) {
        super(1);
        this.presenter = presenter;
        this.item = item;
    }

    @Override
    public Object apply(Object obj) {
        final boolean result = ((Boolean) obj).booleanValue();
        presenter.setCastResult(result);
        if (result) {
            if (item.isImage()) {
                final ImageCastSuccessEvent event = new ImageCastSuccessEvent();
                AppUtils.logAnalyticsEvent(event);
            } else {
                final VideoCastSuccessEvent event = new VideoCastSuccessEvent();
                AppUtils.logAnalyticsEvent(event);
            }
        }
        return Unit.INSTANCE;
    }
}
