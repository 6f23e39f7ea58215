/*
 * Background task that sends one named request with its arguments. It adds itself to the shared
 * task tracker when constructed. Whether sendRequest returns or throws, the finally block posts a
 * PendingRemovalTask for this task to the main handler.
 */
package unnamed;

public final class RequestTask extends BackgroundTask {
   public final RequestListener listener;
   public final RequestClient client;
   public final String name;
   public final String[] arguments;

   public RequestTask(RequestListener listener, RequestClient client, String name, String[] arguments) {
      this.listener = listener;
      this.client = client;
      this.name = name;
      this.arguments = arguments;
      ServiceLocator.instance.taskTracker.tasks.add(this);
   }

   @Override
   public final void run() {
      try {
         this.client.sendRequest(this.name, this.arguments);
      } finally {
         CommonUtils.mainHandler.post(new PendingRemovalTask(this));
      }

   }
}
