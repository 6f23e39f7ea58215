/*
 * An abstract Hilt component base that adapts two Hilt-facing methods to its own abstract ones.
 * retainedComponentBuilder delegates to activityRetainedComponentBuilder, and injectMyApplication
 * delegates to injectApplication. The concrete subclass supplies both targets, and the final
 * overrides keep every caller on this delegating path.
 */
package unnamed;

import co.solvaza.samsungremote.MyApplication;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the application-wide component. The Hilt runtime finds the retained-component builder
 * through the entry point below (the public wrapper of ActivityRetainedComponentManager's own),
 * and Hilt_MyApplication injects through MyApplicationInjector.
 */
public abstract class SingletonComponentBase implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, MyApplicationInjector {

    public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

    public abstract void injectApplication(MyApplication myApplication);

    @Override
    public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The subclass's builder is returned where Hilt's builder type is declared, so
        // ActivityRetainedComponentBuilder must be a subtype of it.
        return activityRetainedComponentBuilder();
    }

    @Override
    public final void injectMyApplication(MyApplication myApplication) {
        injectApplication(myApplication);
    }
}
