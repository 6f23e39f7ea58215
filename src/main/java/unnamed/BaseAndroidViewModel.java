/*
 * Adds an appContext field to AndroidViewModel, holding the same application the superclass keeps,
 * typed as Context.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base of the app's view models: an AndroidViewModel that keeps the application as its context.
 */
public class BaseAndroidViewModel extends AndroidViewModel {
    public final Context appContext;

    public BaseAndroidViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.appContext = application;
    }
}
