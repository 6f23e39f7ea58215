/*
 * Releases the managed resource reached through the request's manager and then sets its released
 * flag. Both steps run under the resource's lock, so code synchronized on the resource sees either
 * neither step or both.
 */
package unnamed;

public final class ShutdownRunnable implements Runnable {
	 public final void run() {
		 ManagedResource resource = owner.manager.resource;
		 synchronized(resource) {
			 resource.releaseResources();
			 resource.released = true;
		 }
	 }
	 
	 public ShutdownRunnable(ShutdownRequest request) {
		 owner = request;
	 }
	 
	 public final ShutdownRequest owner;
}
