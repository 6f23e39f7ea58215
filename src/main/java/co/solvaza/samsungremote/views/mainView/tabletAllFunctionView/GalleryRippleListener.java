/*
 * Ripple-completion listener for the gallery tiles: once the ripple animation finishes, it calls
 * openMediaList on the target view, with type 0 asking for videos and type 1 for photos.
 */
package co.solvaza.samsungremote.views.mainView.tabletAllFunctionView;

import com.andexert.library.RippleView;

public final class GalleryRippleListener implements RippleView.OnRippleCompleteListener {
    public final Object target;
    public final int type;

    public GalleryRippleListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onComplete(RippleView view) {
        switch (type) {
            case 0:
                ((TabletAllFunctionView) target).openMediaList(true);
                return;
            case 1:
                ((TabletAllFunctionView) target).openMediaList(false);
                return;
            default:
                throw null;
        }
    }
}
