/*
 * Callback that receives a list of Intents together with a PlaybackListener.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

public interface IntentListCallback {
    void onIntentsFound(List<Intent> intents, PlaybackListener listener);
}
