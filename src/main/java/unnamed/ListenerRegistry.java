package unnamed;

import java.util.Set;

public abstract interface ListenerRegistry {
	public abstract Set<String> getNames();

   public abstract PendingResult<Integer> request(InstallRequest request);

	// adds listener to registry
   public abstract void register(Listener listener);

	// removes listener from registry
   public abstract void unregister(Listener listener);
}
