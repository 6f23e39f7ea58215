package unnamed;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Builds the component of one fragment: fragment(f).build().
 */
public interface FragmentSubcomponentFactory extends FragmentComponentBuilder {
}
