/*
 * FragmentComponentBase implements this, so the fragment component carries CastTabView's injection
 * method.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.CastTabView;

/**
 * Injects CastTabView's fields; Hilt_CastTabView casts its component to this.
 */
public interface CastTabViewInjector {
    void injectCastTabView(CastTabView castTabView);
}
