/*
 * A view model that owns a disposable container for its Rx subscriptions and an RxBus id. When the
 * view model is cleared, it disposes every subscription added to the container and unregisters
 * itself from the bus.
 */
package unnamed;

import android.app.Application;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public class AppViewModel extends BaseAndroidViewModel implements Identifiable {
	/**
	 * Every subscription added here is disposed in onCleared.
	 */
	public CompositeDisposable disposables = new CompositeDisposable();
	// The id its bus subscriptions are kept under.
	private final int identifier = RxBus.INSTANCE.generateId();

	public AppViewModel(Application application) {
		super(application);
		// The null check runs after super because Java requires the call to super to come first.
		Intrinsics.checkParameterIsNotNull(application, "app");
	}

	@Override
	public int getIdentifier() {
		return this.identifier;
	}

	@Override
	public void onCleared() {
		super.onCleared();
		this.disposables.dispose();
		RxBus.INSTANCE.unregister(this);
	}
}
