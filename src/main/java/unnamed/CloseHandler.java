package unnamed;

public final class CloseHandler extends KotlinLambda implements Function0 {
    public final StatusCallback callback;

    @Override
    public final Object invoke() {
        StatusCallback statusCallback = this.callback;
        if (statusCallback != null) {
            statusCallback.invoke("");
        }
        return Unit.a;
    }

    public CloseHandler(StatusCallback statusCallback) {
        super(0);
        this.callback = statusCallback;
    }
}
