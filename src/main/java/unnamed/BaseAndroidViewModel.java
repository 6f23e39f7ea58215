package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

/**
 * View model of the app: keeps the application context for work that needs one (vibration,
 * resources) without holding an activity.
 */
public class BaseAndroidViewModel extends AndroidViewModel {
    public final Context appContext;

    public BaseAndroidViewModel(Application application) {
        super(application);
        this.appContext = application;
    }
}
