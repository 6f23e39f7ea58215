/*
 * Task holding an owner and a request; running it passes the request to the owner's delegate for
 * registration.
 */
package unnamed;

public final class RegisterRunnable implements Task2 {
    public final Registry2 owner;
    public final Request request;

    public RegisterRunnable(Registry2 owner, Request request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        Registry2 owner = this.owner;
        Request request = this.request;
        owner.delegate.register(request);
    }
}
