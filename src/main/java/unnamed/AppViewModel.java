package unnamed;

import android.app.Application;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.internal.Intrinsics;

public class AppViewModel extends BaseAndroidViewModel {
	public CompositeDisposable disposables = new CompositeDisposable();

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
