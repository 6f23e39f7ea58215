package unnamed;

public final class EmptyResultCallback extends KotlinLambda implements zu6 {
    public final StatusCallback callback;

    public EmptyResultCallback(StatusCallback callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public Object b() {
        this.callback.onResult("");
        return qt6.a;
    }
}
