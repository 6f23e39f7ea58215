/*
 * Turns touches on a rocker into key actions. onTouch picks the half at touch-down and calls
 * press, which runs the action and starts RemoteControlView's repeat timer. On lift or cancel,
 * release stops the timer and clears the view's press flags.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Hold-to-repeat for a rocker (channel, volume): a press on the upper half runs upAction, on the
 * lower half downAction, once at once and then again while held (after the remote's initial delay,
 * every repeat period). Each run happens on the main thread.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final RemoteControlView remoteControlView;
    public final Function0<Unit> upAction;
    public final Function0<Unit> downAction;

    public RepeatTouchListener(RemoteControlView remoteControlView, Function0<Unit> upAction, Function0<Unit> downAction) {
        this.remoteControlView = remoteControlView;
        this.upAction = upAction;
        this.downAction = downAction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Returning true for every action, down included, keeps the rest of the gesture coming to
        // this listener.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The half is fixed at touch-down. On a view 200 pixels high, y 80 picks upAction
                // and y 100 picks downAction, and sliding across later does not switch. Dividing
                // by 2f keeps an odd height's midpoint exact.
                press(this.remoteControlView, view, event.getY() < view.getHeight() / 2f ? this.upAction : this.downAction);
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel, for example when a parent takes over the gesture, stops the repeats just as
            // lifting does.
            case MotionEvent.ACTION_CANCEL:
                release(this.remoteControlView, view);
                return true;
            default:
                return true;
        }
    }

    /** Runs action now and repeats it while the press lasts. */
    static void press(RemoteControlView remote, final View view, final Function0<Unit> action) {
        view.setPressed(true);
        remote.isPressed = true;
        // The first run happens synchronously on the touch thread, before any timer starts.
        action.invoke();
        remote.isRepeating = true;
        // The timer runs on its own thread; the action (a key, with its ad and rating gates) is
        // handed to the main thread.
        remote.scheduleRepeating(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        action.invoke();
                    }
                });
                return Unit.INSTANCE;
            }
        }, remote.initialDelay, remote.repeatPeriod);
    }

    /** Ends the press and its repeats. */
    static void release(RemoteControlView remote, View view) {
        view.setPressed(false);
        remote.cancelTimer();
        remote.isPressed = false;
        remote.isRepeating = false;
    }
}
