/*
 * Receives a download state at three separate points, each through its own callback.
 */
package unnamed;

import java.util.EventListener;

public interface DownloadStateListener extends EventListener {

    void onStateUpdate(final DownloadState downloadState);

    void onStateChanged(final DownloadState downloadState);

    void onStateFinished(final DownloadState downloadState);
}
