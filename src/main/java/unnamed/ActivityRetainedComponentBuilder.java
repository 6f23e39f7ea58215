package unnamed;

/**
 * Builds the component that lives as long as an activity's view-model store, across
 * configuration changes.
 */
public interface ActivityRetainedComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
}
