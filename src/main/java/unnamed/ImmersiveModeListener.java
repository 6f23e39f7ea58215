/*
 * Callback that receives the new immersive-mode flag each time it changes.
 */
package unnamed;

public interface ImmersiveModeListener {
   void onImmersiveModeUpdated(boolean active);
}
