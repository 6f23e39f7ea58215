/*
 * Runnable that copies a response's code and message into a new az object and passes it, with the
 * response payload, to the owner's listener.
 */
package unnamed;

public final class ResponseDispatcher implements Runnable {
    public final ResponseOwner owner;
    public final ResponseData response;

    public ResponseDispatcher(ResponseOwner owner, ResponseData response) {
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void run() {
        ResultListener listener = this.owner.listener;
        int code = this.response.code;
        String message = this.response.message;
        az result = new az();
        result.a = code;
        result.b = message;
        listener.onResult(result, this.response.payload);
    }
}
