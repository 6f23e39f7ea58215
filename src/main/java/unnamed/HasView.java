package unnamed;

import android.view.View;

/**
 * This class is an interface for classes that have a View
 */
public interface HasView
{
    /**
     * Get the view associated to this instance
     */
    View getView();
};
