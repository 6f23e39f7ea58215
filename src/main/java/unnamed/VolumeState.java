/*
 * Holds an enabled flag and a volume level behind synchronized accessors, plus a helper that reads
 * the music stream's current volume as a fraction of its maximum.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

public final class VolumeState {
    public boolean enabled = false;
    public float volume = 1.0F;

    public static float getVolumeFraction(Context context) {
        AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
        // A missing audio service yields 0, and so does a stream maximum of zero, which also
        // avoids dividing by zero.
        if (audioManager == null) {
            return 0.0F;
        } else {
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            // Example: a current volume of 6 with a maximum of 15 gives 6 / 15 = 0.4.
            return maxVolume == 0 ? 0.0F : (float)currentVolume / (float)maxVolume;
        }
    }

    public final float getVolume() {
        synchronized (this) {
            float current = this.volume;
            // a negative volume falls back to full volume
            if (current >= 0.0F) {
                return current;
            }
            return 1.0F;
        }
    }

    public final synchronized boolean isEnabled() {
        return this.enabled;
    }
}
