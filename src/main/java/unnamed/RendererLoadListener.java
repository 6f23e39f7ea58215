/*
 * Measures renderer load time in a shared RendererTimer. This happens only while the
 * RENDERER_TIMING_ENABLED setting is on and the event type is RENDERER. onStart records the
 * current time as the start. onStop and onError add the milliseconds elapsed since that start.
 * onCancel records nothing.
 */
package unnamed;

public final class RendererLoadListener implements RendererEventListener {

    public final RendererTimer timer;

    public RendererLoadListener(RendererTimer rendererTimer) {
        super();
        this.timer = rendererTimer;
    }

    @Override
    public void onError(LoadEventType loadEventType, String str, Throwable th) {
        // A start time of 0 means no start was recorded, so nothing is added. For example, a start
        // of 1000 and a now of 1250 add 250.
        if (GlobalSettings.instance.settings.get(SettingKeys.RENDERER_TIMING_ENABLED).booleanValue() && LoadEventType.RENDERER == loadEventType && this.timer.getStartTime() != 0) {
            this.timer.addElapsedTime(Clock.instance.timeSource.nowMillis() - this.timer.getStartTime());
        }
    }

    @Override
    public void onCancel(LoadEventType loadEventType, String str) {
    }

    @Override
    public void onStart(LoadEventType loadEventType, String str) {
        if (GlobalSettings.instance.settings.get(SettingKeys.RENDERER_TIMING_ENABLED).booleanValue() && LoadEventType.RENDERER == loadEventType) {
            RendererTimer timer = this.timer;
            long now = Clock.instance.timeSource.nowMillis();
            // The start time is written while holding both the timer's monitor and its lock
            // object.
            synchronized (timer) {
                synchronized (timer.lock) {
                    timer.startTime = now;
                }
            }
        }
    }

    @Override
    public void onStop(LoadEventType loadEventType, String str) {
        // Same computation as onError, so a stop and an error count time in the same way.
        if (GlobalSettings.instance.settings.get(SettingKeys.RENDERER_TIMING_ENABLED).booleanValue() && LoadEventType.RENDERER == loadEventType && this.timer.getStartTime() != 0) {
            this.timer.addElapsedTime(Clock.instance.timeSource.nowMillis() - this.timer.getStartTime());
        }
    }
}
