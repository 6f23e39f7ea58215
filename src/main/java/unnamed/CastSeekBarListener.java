package unnamed;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import co.solvaza.samsungremote.objects.MediaItem;
import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;

import java.util.Objects;

public final class CastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CastDetailView castDetailView;

    public CastSeekBarListener(CastDetailView castDetailView) {
        this.castDetailView = castDetailView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!(!fromUser && progress % 3 != 0)) {
            MediaItem mediaItem = MapUtils.getOrNull(castDetailView.mediaItems, castDetailView.galleryAdapter.selectedPosition);
            if (mediaItem != null) {
                ImageOptionsBase frameOptions = new ImageOptions().set(VideoFrameOptions.FRAME, progress * 1000000L);
                NullChecks.checkExpressionNotNull(frameOptions, "RequestOptions().frame((\u2026tion * 1000000).toLong())");
                ImageOptions requestOptions = (ImageOptions) frameOptions;
                ImageRequest request = ImageLoader.with(castDetailView).load(mediaItem.getPath()).apply(requestOptions);
                TransitionSpec transition = new DrawableTransitionSpec();
                transition.factory = new CrossFadeFactory(300, false);
                Objects.requireNonNull(request);
                request.transition = transition;
                request.defaultTransition = false;
                request.into((AppCompatImageView) castDetailView.findCachedView(ViewIds.selectedImageView));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
