/*
 * Implements the two entry points through which the Hilt runtime reaches an activity-retained
 * component: one returns the builder of a per-activity component, the other returns the retained
 * lifecycle. A concrete subclass supplies only the factory. Both entry-point methods are final, so
 * every lookup goes through the same factory and the same lifecycle instance.
 */
package unnamed;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Base of the activity-retained component. It hands out the per-activity component builder and
 * owns the retained lifecycle, which the Hilt runtime clears when the activity's view models are
 * cleared.
 */
public abstract class ActivityComponentBuilderBase implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    // One lifecycle per retained component, as the runtime expects its own Lifecycle type here.
    private final ActivityRetainedLifecycle retainedLifecycle = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

    public abstract ActivitySubcomponentFactory getActivityComponentFactory();

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // The factory is itself an ActivityComponentBuilder, so it is returned as is, with no
        // wrapping.
        return getActivityComponentFactory();
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.retainedLifecycle;
    }
}
