package unnamed;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Builds the component of one activity: activity(a).build().
 */
public interface ActivitySubcomponentFactory extends ActivityComponentBuilder {
}
