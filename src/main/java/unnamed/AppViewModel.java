package unnamed;

import android.app.Application;

public class AppViewModel extends BaseAndroidViewModel {
	public final DisposableBag disposables = new DisposableBag();

	public AppViewModel(Application application) {
		super(application);
		Intrinsics.checkParameterIsNotNull(application, "app");
	}

	@Override
	public void onCleared() {
		super.onCleared();
		this.disposables.dispose();
		EventHub.INSTANCE.unregister(this);
	}
}
