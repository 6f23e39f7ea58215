/*
 * Lifecycle holder that also exposes an AndroidX dispatcher for handling back presses.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public interface OnBackPressedOwner extends LifecycleHolder {

    public OnBackPressedDispatcher getOnBackPressedDispatcher();

}
