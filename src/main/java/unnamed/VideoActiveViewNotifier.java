/*
 * Keeps the latest video state in a reusable parameter object and, once active view is ready,
 * turns it into JSON and hands a task to the executor to deliver it to the video view.
 * onStateChanged always records the state and timestamp, so a later send carries the newest
 * values. Sending is skipped while no video view is set, and JSON errors are logged rather than
 * thrown.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewNotifier implements VideoStateListener {
    public final Executor executor;
    public final ActiveViewJsonBuilder jsonBuilder;
    public final TimeSource timeSource;
    /**
     * Until this is true, state changes are recorded but not sent.
     */
    public boolean activeViewReady = false;
    public ActiveViewParams jsonParams = new ActiveViewParams();
    public AdWebView videoView;
    /**
     * When true, the sent state always reports inactive.
     */
    public boolean disabled = false;

    public VideoActiveViewNotifier(Executor executor, ActiveViewJsonBuilder jsonBuilder, TimeSource timeSource){
        this.executor = executor;
        this.jsonBuilder = jsonBuilder;
        this.timeSource = timeSource;
    }

    public final void sendActiveViewState(){
        try {
            JSONObject jSONObject = this.jsonBuilder.buildJson(this.jsonParams);
            // With no video view attached, the built JSON is dropped.
            if (this.videoView != null) {
                // Delivery runs on the executor, not on the thread that reported the state change.
                this.executor.execute(new ActiveViewJsTask(this, jSONObject));
            }
        } catch (JSONException e) {
            AppUtils.logAdsVerboseWithThrowable("Failed to call video active view js", e);
        }
    }

    @Override // unnamed.VideoStateListener
    public final void onStateChanged(VideoState state) {
        // For example, disabled true and playing true gives active false; disabled false and
        // playing true gives active true.
        this.jsonParams.active = this.disabled ? false : state.playing;
        this.jsonParams.timestamp = this.timeSource.now();
        this.jsonParams.state = state;
        // The parameters are updated before this check, so they stay current even while sending is
        // gated off.
        if (this.activeViewReady) {
            sendActiveViewState();
        }
    }
}
