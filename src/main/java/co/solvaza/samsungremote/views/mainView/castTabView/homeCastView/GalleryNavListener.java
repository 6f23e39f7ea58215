package co.solvaza.samsungremote.views.mainView.castTabView.homeCastView;

import androidx.navigation.NavController;

import co.solvaza.samsungremote.R;

import com.andexert.library.RippleView;

import java.util.Locale;

import unnamed.AppUtils;
import unnamed.NavigationHelper;
import kotlin.Pair;
import unnamed.PhotoGalleryEvent;
import unnamed.VideoGalleryEvent;

/**
 * Handles a finished ripple on a gallery entry. It logs the event, opens the gallery list with a
 * "type" argument, then vibrates.
 */
public final class GalleryNavListener implements RippleView.OnRippleCompleteListener {
    public final int type;
    public final Object target;

    /**
     * The target must be a HomeCastView, since it is cast on every click.
     */
    public GalleryNavListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    // type 0 opens the photo gallery, type 1 the video gallery
    @Override
    public final void onComplete(RippleView rippleView) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            AppUtils.logEvent(new VideoGalleryEvent());
            NavController findNavController = NavigationHelper.findNavController((HomeCastView) this.target);
            Pair[] pairArr = new Pair[1];
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the value equal to "VIDEOS" in any device locale. GalleryListView
            // treats any value other than "PHOTOS" as videos.
            pairArr[0] = new Pair<>("type", "VIDEOS".toUpperCase(locale));
            findNavController.navigate(R.id.action_navigate_to_galleryListView, NavigationHelper.bundleOf(pairArr), null, null);
            AppUtils.vibrator((HomeCastView) this.target);
            return;
        }
        AppUtils.logEvent(new PhotoGalleryEvent());
        NavController findNavController2 = NavigationHelper.findNavController((HomeCastView) this.target);
        Pair[] pairArr2 = new Pair[1];
        Locale locale2 = Locale.ROOT;
        pairArr2[0] = new Pair<>("type", "PHOTOS".toUpperCase(locale2));
        findNavController2.navigate(R.id.action_navigate_to_galleryListView, NavigationHelper.bundleOf(pairArr2), null, null);
        AppUtils.vibrator((HomeCastView) this.target);
    }
}
