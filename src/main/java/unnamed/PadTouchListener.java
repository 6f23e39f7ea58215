/*
 * Turns touch events on the remote's pads into TV commands. ACTION_DOWN records the start point.
 * In mouse mode each MOVE sends the whole-pixel change since the last sent point straight over the
 * remote's socket. In touchpad mode nothing goes out until UP, when gestureKey classifies the
 * total displacement and the key goes through RemoteControlView. The coordinate fields hold a
 * single gesture at a time.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * The remote's pads. Mode 0, the touchpad: a tap sends KEY_ENTER, a swipe the arrow key of its
 * main direction (as the key buttons do, through the quota and ad gates). Mode 1, the mouse pad:
 * finger movement is sent to the TV as mouse moves while connected.
 */
public final class PadTouchListener implements View.OnTouchListener {
    /**
     * Values of mode; any other value makes the pad only toggle its pressed state.
     */
    public static final int TOUCHPAD = 0;
    public static final int MOUSE_PAD = 1;

    public final int mode;
    public final RemoteControlView remoteControlView;
    /**
     * Coordinates in the view's own pixels, reset on every ACTION_DOWN.
     */
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public PadTouchListener(int mode, RemoteControlView remoteControlView) {
        this.mode = mode;
        this.remoteControlView = remoteControlView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both anchors start at the touch point: down for the touchpad's whole-gesture
                // displacement, last for the mouse pad's incremental deltas.
                this.downX = this.lastX = event.getX();
                this.downY = this.lastY = event.getY();
                view.setPressed(true);
                // Returning true for DOWN is what makes the view deliver the later MOVE and UP
                // events to this listener.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (this.mode == MOUSE_PAD) {
                    // Deltas are rounded because the mouse command carries whole pixels; a move
                    // that rounds to zero on both axes sends nothing and keeps the reference
                    // point.
                    int dx = Math.round(event.getX() - this.lastX);
                    int dy = Math.round(event.getY() - this.lastY);
                    if (dx != 0 || dy != 0) {
                        // Advancing by the rounded amount, not to the raw position, keeps the
                        // sub-pixel remainder: from lastX 0, x 0.4 gives dx 0 and no send, then x
                        // 0.8 gives dx 1 and lastX 1.
                        this.lastX += dx;
                        this.lastY += dy;
                        sendMove(dx, dy);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                view.setPressed(false);
                if (this.mode == TOUCHPAD) {
                    // The displacement is measured from DOWN, so only where the finger lifted
                    // relative to where it landed decides the key.
                    String key = gestureKey(view, event.getX() - this.downX, event.getY() - this.downY);
                    // Unlike mouse moves, keys go through the view's command path rather than
                    // straight to the socket.
                    this.remoteControlView.sendCommand(key);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture only clears the pressed state; no key is sent, even in
                // touchpad mode.
                view.setPressed(false);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed and ignored.
                return true;
        }
    }

    /** KEY_ENTER for a tap, else the arrow of the larger movement. */
    static String gestureKey(View view, float dx, float dy) {
        // The slop is the system's scaled pixel threshold for this device, so a tap tolerates
        // slight finger drift.
        int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        // With slop 8, a lift at dx 5, dy -7 is a tap giving KEY_ENTER, while dx 20, dy -7 gives
        // KEY_RIGHT.
        if (Math.abs(dx) <= slop && Math.abs(dy) <= slop) {
            return "KEY_ENTER";
        }
        // Equal magnitudes fall to the vertical branch: dx 10, dy -10 gives KEY_UP.
        if (Math.abs(dx) > Math.abs(dy)) {
            return dx > 0 ? "KEY_RIGHT" : "KEY_LEFT";
        }
        return dy > 0 ? "KEY_DOWN" : "KEY_UP";
    }

    /**
     * Sends {"method":"ms.remote.control","params":{"Cmd":"Move","Position":{"x":dx,"y":dy,"Time":"ms"},
     * "TypeOfRemote":"ProcessMouseDevice"}} when connected and a socket exists.
     */
    private void sendMove(int dx, int dy) {
        RemoteConnectionManager manager = this.remoteControlView.getDeviceRepository().connectionManager;
        ConnectionState state = manager.connectionState.getValue();
        SocketClient socket = manager.webSocket;
        // The LiveData may hold null before its first value; if any check fails, the move is
        // dropped without being queued.
        if (state == null || !state.connected || socket == null) {
            return;
        }
        // x and y are the rounded deltas, not absolute positions; Time is the current epoch
        // milliseconds as a string.
        Map position = MapsKt.mapOf(new Pair<>("x", dx), new Pair<>("y", dy), new Pair<>("Time", String.valueOf(System.currentTimeMillis())));
        Map params = MapsKt.mapOf(new Pair<>("Cmd", "Move"), new Pair<>("Position", position), new Pair<>("TypeOfRemote", "ProcessMouseDevice"));
        String json = AppUtils.toJsonString(MapsKt.mapOf(new Pair<>("method", "ms.remote.control"), new Pair<>("params", params)));
        socket.send(json, null);
    }
}
