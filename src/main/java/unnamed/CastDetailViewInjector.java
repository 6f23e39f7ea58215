/*
 * Declares the one injection method for CastDetailView, which FragmentComponentBase takes on by
 * implementing this interface.
 */
package unnamed;

import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;

/**
 * Injects CastDetailView's fields; Hilt_CastDetailView casts its component to this.
 */
public interface CastDetailViewInjector {
    void injectCastDetailView(CastDetailView castDetailView);
}
