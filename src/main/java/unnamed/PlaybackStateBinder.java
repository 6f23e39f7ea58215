/*
 * Observer that redraws the cast detail screen from each PlaybackState it receives. Every call
 * sets the progress seekbar and both time labels from the progress, the mute icon from the muted
 * flag, and the volume seekbar. It then picks the play button icon, its tint and the status text
 * from the transport state. Views are fetched through findCachedView on the shared CastDetailView
 * each time they are used, and the STOP branch overwrites the progress and current-time values
 * written earlier in the same call.
 */
package unnamed;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.customViews.MyImageView;
import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import co.solvaza.samsungremote.R;

public final class PlaybackStateBinder<T> implements Observer {
    public final CastDetailView castDetailView;

    public PlaybackStateBinder(CastDetailView castDetailView) {
        this.castDetailView = castDetailView;
    }

    @Override
    public void onChanged(Object statePayload) {
        // A payload that is not a PlaybackState fails here with ClassCastException.
        PlaybackState playbackState = (PlaybackState) statePayload;

        SeekBar progress_seekbar;


        progress_seekbar = (SeekBar) castDetailView.findCachedView(ViewIds.seekbar);
        // Each of these checks throws, naming the view, if the lookup returned null.
        Intrinsics.checkNotNullExpressionValue(progress_seekbar, "seekbar");
        // The max is set before the progress because a SeekBar clamps progress to its max; the
        // long duration and position are narrowed to int by plain casts.
        progress_seekbar.setMax((int) playbackState.progress.getDuration());
        progress_seekbar = (SeekBar) castDetailView.findCachedView(ViewIds.seekbar);
        Intrinsics.checkNotNullExpressionValue(progress_seekbar, "seekbar");
        progress_seekbar.setProgress((int) playbackState.progress.getPosition());


        TextView currentDuration_textView = (AppCompatTextView) castDetailView.findCachedView(ViewIds.currentDurationTextView);
        Intrinsics.checkNotNullExpressionValue(currentDuration_textView, "currentDurationTextView");
        currentDuration_textView.setText(TimeFormatter.formatDuration(playbackState.progress.getPosition()));

        TextView endDuration_textView = (AppCompatTextView) castDetailView.findCachedView(ViewIds.endDurationTextView);
        Intrinsics.checkNotNullExpressionValue(endDuration_textView, "endDurationTextView");
        endDuration_textView.setText(TimeFormatter.formatDuration(playbackState.progress.getDuration()));


        // The mute icon follows the muted flag on every update, whatever the transport state.
        if (playbackState.muted) {
            ((MyImageView) castDetailView.findCachedView(ViewIds.muteIcon)).setImageResource(R.drawable.ic_muted);
        } else {
            ((MyImageView) castDetailView.findCachedView(ViewIds.muteIcon)).setImageResource(R.drawable.ic_unmuted);
        }
        VerticalSeekBar volume_seekbar = (VerticalSeekBar) castDetailView.findCachedView(ViewIds.volumeSeekbar);
        Intrinsics.checkNotNullExpressionValue(volume_seekbar, "volumeSeekbar");
        // The volume is narrowed to int by a cast before it becomes the seekbar progress.
        volume_seekbar.setProgress((int) playbackState.volume);

        // A null transport state throws NullPointerException at this switch, and any state other
        // than PLAY, PAUSE or STOP leaves the button and status as they were.
        switch (playbackState.transportState) {
            // While playing, the button shows the pause icon in the play tint and the status reads
            // Playing.
            case PLAY:
                ((MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon)).setImageResource(R.drawable.ic_pause);
                MyImageView playButtonIcon = (MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon);
                Intrinsics.checkNotNullExpressionValue(playButtonIcon, "playButtonIcon");
                Context requireContext = castDetailView.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                AppUtils.setImageTint(playButtonIcon, requireContext, R.color.app_play_tint);

                castDetailView.showStatus("Playing", false);
                break;

            // Paused shows the play icon, keeps the play tint and sets the status to Paused.
            case PAUSE:
                ((MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon)).setImageResource(R.drawable.ic_play);
                MyImageView pauseButtonIcon = (MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon);
                Intrinsics.checkNotNullExpressionValue(pauseButtonIcon, "playButtonIcon");
                Context context2 = castDetailView.requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                AppUtils.setImageTint(pauseButtonIcon, context2, R.color.app_play_tint);
                castDetailView.showStatus("Paused", false);
                break;

            // Stopped shows the play icon tinted white and sets no status text, so the previous
            // status stays on screen.
            case STOP:
                ((MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon)).setImageResource(R.drawable.ic_play);
                MyImageView stopButtonIcon = (MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon);
                Intrinsics.checkNotNullExpressionValue(stopButtonIcon, "playButtonIcon");
                Context context3 = castDetailView.requireContext();
                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                AppUtils.setImageTint(stopButtonIcon, context3, R.color.app_white);

                // This resets the position written above to 0 and blanks the current time label,
                // while the max and the end-time label keep the duration.
                progress_seekbar = (SeekBar) castDetailView.findCachedView(ViewIds.seekbar);
                Intrinsics.checkNotNullExpressionValue(progress_seekbar, "seekbar");
                progress_seekbar.setProgress(0);

                currentDuration_textView = (AppCompatTextView) castDetailView.findCachedView(ViewIds.currentDurationTextView);
                Intrinsics.checkNotNullExpressionValue(currentDuration_textView, "currentDurationTextView");
                currentDuration_textView.setText("");
                break;
        }
    }
}
