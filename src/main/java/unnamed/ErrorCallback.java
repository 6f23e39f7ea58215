package unnamed;

public final class ErrorCallback extends KotlinLambda implements StatusCallback {
    public final StatusCallback callback;

    public ErrorCallback(StatusCallback callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object onResult(Object value) {
        fw6.e((Exception) value, "it");
        this.callback.onResult("");
        return qt6.a;
    }
}
