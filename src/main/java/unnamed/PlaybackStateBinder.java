package unnamed;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.customViews.MyImageView;
import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;

public final class PlaybackStateBinder<T> implements StateObserver {
    public final CastDetailView castDetailView;

    public PlaybackStateBinder(CastDetailView castDetailView) {
        this.castDetailView = castDetailView;
    }

    @Override
    public void bindPlaybackState(Object statePayload) {
        PlaybackState playbackState = (PlaybackState) statePayload;

        SeekBar progress_seekbar;


        progress_seekbar = (SeekBar) castDetailView.findCachedView(ViewIds.seekbar);
        Intrinsics.d(progress_seekbar, "seekbar");
        progress_seekbar.setMax((int) playbackState.progress.getDuration());
        progress_seekbar = (SeekBar) castDetailView.findCachedView(ViewIds.seekbar);
        Intrinsics.d(progress_seekbar, "seekbar");
        progress_seekbar.setProgress((int) playbackState.progress.getPosition());


        TextView currentDuration_textView = (AppCompatTextView) castDetailView.findCachedView(ViewIds.currentDurationTextView);
        Intrinsics.d(currentDuration_textView, "currentDurationTextView");
        currentDuration_textView.setText(TimeFormatter.formatDuration(playbackState.progress.getPosition()));

        TextView endDuration_textView = (AppCompatTextView) castDetailView.findCachedView(ViewIds.endDurationTextView);
        Intrinsics.d(endDuration_textView, "endDurationTextView");
        endDuration_textView.setText(TimeFormatter.formatDuration(playbackState.progress.getDuration()));


        if (playbackState.muted) {
            ((MyImageView) castDetailView.findCachedView(ViewIds.muteIcon)).setImageResource(2131165408);
        } else {
            ((MyImageView) castDetailView.findCachedView(ViewIds.muteIcon)).setImageResource(2131165440);
        }
        VerticalSeekBar volume_seekbar = (VerticalSeekBar) castDetailView.findCachedView(ViewIds.volumeSeekbar);
        Intrinsics.d(volume_seekbar, "volumeSeekbar");
        volume_seekbar.setProgress((int) playbackState.volume);

        switch (playbackState.status.ordinal()) {
            case 0:
                ((MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon)).setImageResource(2131165417);
                MyImageView playButtonIcon = (MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon);
                Intrinsics.d(playButtonIcon, "playButtonIcon");
                Context requireContext = castDetailView.requireContext();
                Intrinsics.d(requireContext, "requireContext()");
                AppUtils.setImageTintDefault$default(playButtonIcon, requireContext, 2131034284, false, 4);

                CastDetailView.showStatusMessage(castDetailView, "Playing", false, 2);
                break;

            case 1:
                ((MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon)).setImageResource(2131165387);
                MyImageView pauseButtonIcon = (MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon);
                Intrinsics.d(pauseButtonIcon, "playButtonIcon");
                Context context2 = castDetailView.requireContext();
                Intrinsics.d(context2, "requireContext()");
                AppUtils.setImageTintDefault$default(pauseButtonIcon, context2, 2131034284, false, 4);
                castDetailView.showStatus("Paused", false);
                break;

            case 2:
                ((MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon)).setImageResource(2131165387);
                MyImageView stopButtonIcon = (MyImageView) castDetailView.findCachedView(ViewIds.playButtonIcon);
                Intrinsics.d(stopButtonIcon, "playButtonIcon");
                Context context3 = castDetailView.requireContext();
                Intrinsics.d(context3, "requireContext()");
                AppUtils.setImageTintDefault$default(stopButtonIcon, context3, 2131034249, false, 4);

                progress_seekbar = (SeekBar) castDetailView.findCachedView(ViewIds.seekbar);
                Intrinsics.d(progress_seekbar, "seekbar");
                progress_seekbar.setProgress(0);

                currentDuration_textView = (AppCompatTextView) castDetailView.findCachedView(ViewIds.currentDurationTextView);
                Intrinsics.d(currentDuration_textView, "currentDurationTextView");
                currentDuration_textView.setText("");
                break;
        }
    }
}
