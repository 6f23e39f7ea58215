/*
 * Deprecated options holder with an extras bundle, two flags and a callback; attaching a view does
 * nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

@Deprecated
public class ViewOptions {

    public Bundle extras = new Bundle();

    public boolean enabled;
    public boolean active;

    public Callbacks listener;

    @Deprecated
    public void attachView(View view) {
    }

}
