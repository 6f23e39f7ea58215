/*
 * Runs when the ripple animation ends on either gallery tile of HomeCastView, and one class serves
 * both tiles, told apart by type. Each path logs an analytics event, navigates to the gallery list
 * with a "type" argument of "PHOTOS" or "VIDEOS", then vibrates. GalleryListView reads that
 * argument and compares it with "PHOTOS".
 */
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

public final class GalleryNavListener implements RippleView.OnRippleCompleteListener {
    public final int type;
    /**
     * Cast to HomeCastView on every click, so it must be one.
     */
    public final Object target;

    public GalleryNavListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    // type 0 opens the photo gallery, type 1 the video gallery
    @Override
    public final void onComplete(RippleView rippleView) {
        int galleryType = this.type;
        if (galleryType != 0) {
            if (galleryType != 1) {
                // Any type other than 0 or 1 ends here; throwing null raises a
                // NullPointerException.
                throw null;
            }
            AppUtils.logEvent(new VideoGalleryEvent());
            NavController navController = NavigationHelper.findNavController((HomeCastView) this.target);
            Pair[] arguments = new Pair[1];
            Locale locale = Locale.ROOT;
            // Locale.ROOT keeps the user's language rules out of case mapping, so the value stays
            // exactly "VIDEOS".
            arguments[0] = new Pair<>("type", "VIDEOS".toUpperCase(locale));
            navController.navigate(R.id.action_navigate_to_galleryListView, NavigationHelper.bundleOf(arguments), null, null);
            AppUtils.vibrator((HomeCastView) this.target);
            return;
        }
        AppUtils.logEvent(new PhotoGalleryEvent());
        NavController photoNavController = NavigationHelper.findNavController((HomeCastView) this.target);
        Pair[] photoArguments = new Pair[1];
        Locale photoLocale = Locale.ROOT;
        // Matches the "PHOTOS" string that GalleryListView uses to choose images.
        photoArguments[0] = new Pair<>("type", "PHOTOS".toUpperCase(photoLocale));
        photoNavController.navigate(R.id.action_navigate_to_galleryListView, NavigationHelper.bundleOf(photoArguments), null, null);
        AppUtils.vibrator((HomeCastView) this.target);
    }
}
