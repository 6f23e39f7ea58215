/*
 * Touch handler for a D-pad view. On press it measures the touch point against the pad's centre,
 * picks one of four actions and hands it to RepeatTouchListener.press. On up or cancel it calls
 * RepeatTouchListener.release, so every press is paired with a release on the same view. Every
 * event is consumed, so the view runs no click handling of its own.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The D-pad ring: a press picks the direction from where it lands relative to the pad's centre
 * (the larger offset wins), runs that action and repeats it while held, like the rockers.
 */
public final class DPadTouchListener implements View.OnTouchListener {
    public final RemoteControlView remoteControlView;
    public final View pad;
    public final Function0<Unit> rightAction;
    public final Function0<Unit> leftAction;
    public final Function0<Unit> upAction;
    public final Function0<Unit> downAction;

    public DPadTouchListener(RemoteControlView remoteControlView, View pad, Function0<Unit> rightAction, Function0<Unit> leftAction, Function0<Unit> upAction, Function0<Unit> downAction) {
        this.remoteControlView = remoteControlView;
        this.pad = pad;
        this.rightAction = rightAction;
        this.leftAction = leftAction;
        this.upAction = upAction;
        this.downAction = downAction;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Offsets are taken from the centre of pad. For a 200x200 pad, a touch at (170,
                // 90) gives dx=70 and dy=-10.
                float dx = event.getX() - this.pad.getWidth() / 2f;
                float dy = event.getY() - this.pad.getHeight() / 2f;
                Function0<Unit> action;
                // With dx=70 and dy=-10 the horizontal offset wins, which means right. Ties,
                // including a touch on the exact centre, go to the vertical branch.
                if (Math.abs(dx) > Math.abs(dy)) {
                    action = dx > 0 ? this.rightAction : this.leftAction;
                } else {
                    // Screen y grows downward, so a negative dy means above the centre (up); dy=0
                    // in this branch means down.
                    action = dy < 0 ? this.upAction : this.downAction;
                }
                RepeatTouchListener.press(this.remoteControlView, view, action);
                // Returning true on ACTION_DOWN is what makes Android deliver the later up and
                // cancel events to this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                RepeatTouchListener.release(this.remoteControlView, view);
                return true;
            default:
                // Moves are consumed without picking a new direction, so sliding the finger keeps
                // the action chosen at press.
                return true;
        }
    }
}
