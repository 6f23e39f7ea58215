/*
 * Previews video frames while the cast detail view's seek bar moves. Each qualifying progress
 * change has Glide load the frame at that many seconds of the selected media item into the
 * selected image view, with a cross-fade. Touch start and stop events are ignored.
 */
package unnamed;

import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatImageView;

import co.solvaza.samsungremote.objects.MediaItem;
import co.solvaza.samsungremote.views.mainView.castTabView.castDetailView.CastDetailView;

import java.util.Objects;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CastSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final CastDetailView castDetailView;

    public CastSeekBarListener(CastDetailView castDetailView) {
        this.castDetailView = castDetailView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Runs for every user drag, but programmatic updates load a frame only when progress is a
        // multiple of 3. For example, 9 loads a frame and 7 is skipped.
        if (!(!fromUser && progress % 3 != 0)) {
            // getOrNull yields null when the gallery's selected index falls outside the media
            // list, and then nothing is loaded.
            MediaItem mediaItem = CollectionsKt.getOrNull(castDetailView.mediaItems, castDetailView.galleryAdapter.selectedIndex);
            if (mediaItem != null) {
                // The long literal keeps the multiplication in long arithmetic, so it cannot
                // overflow int. Progress 12 becomes 12,000,000 microseconds, the frame at 12
                // seconds.
                BaseRequestOptions frameOptions = new RequestOptions().set(VideoDecoder.TARGET_FRAME, progress * 1000000L);
                Intrinsics.checkNotNullExpressionValue(frameOptions, "RequestOptions().frame((\u2026tion * 1000000).toLong())");
                RequestOptions requestOptions = (RequestOptions) frameOptions;
                RequestBuilder request = Glide.with(castDetailView).load(mediaItem.getPath()).apply(requestOptions);
                DrawableTransitionOptions transition = new DrawableTransitionOptions();
                // The new frame fades in over the previous image across 300 ms.
                transition.crossFade(300);
                Objects.requireNonNull(request);
                request.transition(transition);
                // transition() also clears the default-transition flag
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
