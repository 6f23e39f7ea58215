/*
 * Sizes and reveals a header video once its MediaPlayer is prepared. `HeaderHost` wraps an
 * activity or a fragment and finds the header layout view. `onPrepared` shows that view and loops
 * the video muted. It then gives the view a height that keeps the video's aspect ratio at the
 * view's current width, centred on the toolbar image through constraints. If the header cannot be
 * found, for example when the fragment has no view yet, nothing happens.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.views.directStoreView.v4.DirectStoreFourView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public VideoPreparedListener(Activity activity) {
        super();
        this.headerItemView = new HeaderHost(activity, null);

    }

    public VideoPreparedListener(Fragment fragment) {
        this.headerItemView = new HeaderHost(null, fragment);
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
    // The view is looked up again at each step instead of being kept; the later lookups are
    // asserted non-null after this check.
    if (this.headerItemView.findCachedView(ViewIds.headerLayout) != null) {
        View findCachedView = this.headerItemView.findCachedView(ViewIds.headerLayout);
        Intrinsics.checkNotNull(findCachedView);
        findCachedView.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(mediaPlayer, "mediaPlayer");
        mediaPlayer.setLooping(true);
        float volume = 0;
        mediaPlayer.setVolume(volume, volume);
        View findCachedView2 = this.headerItemView.findCachedView(ViewIds.headerLayout);
        Intrinsics.checkNotNull(findCachedView2);
        int width = findCachedView2.getWidth();
        // Height is width × videoHeight / videoWidth in integer math. A 1080-wide view with a
        // 1920×1080 video gives 1080×1080/1920 = 607. A video width of 0 throws
        // `ArithmeticException`.
        int widthTimesVideoHeight = width * mediaPlayer.getVideoHeight();
        int headerHeight = widthTimesVideoHeight / mediaPlayer.getVideoWidth();
        View findCachedView3 = this.headerItemView.findCachedView(ViewIds.headerLayout);
        Intrinsics.checkNotNull(findCachedView3);
        View findCachedView4 = this.headerItemView.findCachedView(ViewIds.headerLayout);
        Intrinsics.checkNotNull(findCachedView4);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(findCachedView4.getWidth(), headerHeight);
        // All four edges are tied to the toolbar image, so the header is centred on it at the new
        // size.
        layoutParams.topToTop = R.id.ivContentToolBar;
        layoutParams.bottomToBottom = R.id.ivContentToolBar;
        layoutParams.leftToLeft = R.id.ivContentToolBar;
        layoutParams.rightToRight = R.id.ivContentToolBar;
        findCachedView3.setLayoutParams(layoutParams);
    }
    }

    public final HeaderHost headerItemView;

    /**
     * The screen that plays the video, an activity or a fragment: its header view is looked up in
     * the activity's window or in the fragment's view (none while the fragment has no view).
     */
    public static final class HeaderHost {
        public final Activity activity;
        public final Fragment fragment;

        public HeaderHost(Activity activity, Fragment fragment) {
            this.activity = activity;
            this.fragment = fragment;
        }

        /**
         * The activity is checked first; the fragment is used only when no activity was given.
         */
        public View findCachedView(int id) {
            if (this.activity != null) {
                return this.activity.findViewById(id);
            }
            View root = this.fragment.getView();
            return root == null ? null : root.findViewById(id);
        }
    }
}
