package unnamed;

public final class ErrorHandler extends KotlinLambda implements StatusCallback {
    public final StatusCallback callback;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.e((Exception) obj, "");
        StatusCallback statusCallback = this.callback;
        if (statusCallback != null) {
            statusCallback.invoke("");
        }
        return Unit.a;
    }

    public ErrorHandler(StatusCallback statusCallback) {
        super(1);
        this.callback = statusCallback;
    }
}
