/*
 * Receives callbacks for playback start, each progress value, and completion.
 */
package unnamed;

public interface PlaybackListener {
    void onStart();

    void onProgress(int progress);

    void onComplete();
}
