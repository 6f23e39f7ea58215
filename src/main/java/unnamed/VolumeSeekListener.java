/*
 * Seek bar listener for the cast detail volume control. Every progress change is echoed into the
 * volume text. On release, the final value is sent to the player's rendering control as a
 * SetVolumeAction, or the view model is told through VolumeCallback that the change could not be
 * applied.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;
import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final CastDetailView view;

    public VolumeSeekListener(CastDetailView castDetailView) {
        this.view = castDetailView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags reveal the volume bar, while programmatic progress changes just refresh
        // the text.
        if (fromUser) {
            this.view.showVolumeBar();
        }
        TextView volInfo = (AppCompatTextView) this.view.findCachedView(ViewIds.volumeInfo);
        Intrinsics.checkNotNullExpressionValue(volInfo, "volumeInfo");
        volInfo.setText(String.valueOf(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar != null) {
            TextView volInfo = (AppCompatTextView) this.view.findCachedView(ViewIds.volumeInfo);
            Intrinsics.checkNotNullExpressionValue(volInfo, "volumeInfo");
            volInfo.setText(String.valueOf(seekBar.getProgress()));
            CastDetailViewModel viewModel = this.view.getViewModel();
            int progress = seekBar.getProgress();
            AvTransportStatusPoller player = viewModel.player;
            // Without a player or its state, nothing is sent and the text keeps the released
            // value.
            if (player != null) {
                if (player.state != null) {
                    long volume = (long) progress;
                    VolumeCallback callback = new VolumeCallback(viewModel, progress);
                    // When the player cannot set volume, the callback is invoked directly with
                    // Boolean.FALSE and no action is executed.
                    if (!player.canSetVolume) {
                        callback.invoke(null, null, null, Boolean.FALSE);
                        return;
                    }
                    player.controlPoint.execute(new SetVolumeAction(player, callback, volume, player.getRenderingControlService(), volume));
                }
            }
        }
    }
}
