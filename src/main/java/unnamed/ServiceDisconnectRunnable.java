/*
 * Task that, when run, tells the connection manager of a failure with code 2 and the message
 * "Service disconnected".
 */
package unnamed;

public final class ServiceDisconnectRunnable implements Runnable {

    public void run() {
        service.reportFailure(2, "Service disconnected");
    }

    public ServiceDisconnectRunnable(ServiceConnectionManager service) {
        this.service = service;
    }

    public final ServiceConnectionManager service;
}
