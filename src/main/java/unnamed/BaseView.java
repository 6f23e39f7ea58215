/*
 * Screens implement this: getLayoutId names what to inflate, setupView finishes setup, and
 * onViewDestroyed is an optional hook whose default does nothing.
 */
package unnamed;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * What the base activity, fragment and dialog ask of a screen: its layout, the setup that runs once
 * the layout is in place, and the hook that drops views cached from a destroyed view hierarchy.
 */
public interface BaseView {
    int getLayoutId();

    /**
     * Runs after the layout is inflated. The binding is null, as the layouts carry no data binding.
     */
    void setupView(ViewDataBinding binding, Bundle savedInstanceState);

    /**
     * Called after the view is destroyed, so cached view lookups can be cleared.
     */
    default void onViewDestroyed() {
    }
}
