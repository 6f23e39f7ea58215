/*
 * Shared click listener whose onClick ignores the view. It keeps no state, so a single instance
 * serves every caller.
 */
package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {

    }
}
