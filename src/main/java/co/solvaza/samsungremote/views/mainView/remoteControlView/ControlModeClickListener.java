/*
 * Handles taps on the three mode-switch buttons of RemoteControlView, branching on the mode it was
 * built with. Modes 0 and 1 store touch mode as true or false in the owner's preference, then let
 * updateTouchModeUi redraw buttons and containers from that stored value. Mode 2 redraws for the
 * mouse pad directly and leaves the preference as it was. The owner must be a RemoteControlView
 * whose mySharePreference is already set.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.samsungremote.R;
import co.solvaza.samsungremote.database.MySharePreference;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewIds;

/**
 * Switches the remote between touch mode (0), button mode (1) and mouse pad (2).
 */
public final class ControlModeClickListener implements View.OnClickListener {
    /**
     * Fixed per listener by setupClickListeners: 0 for the touch switch, 1 for the remote-control
     * switch, 2 for the mouse switch.
     */
    public final int mode;
    /**
     * Typed as Object but cast to RemoteControlView on every use, so any other type fails with
     * ClassCastException on click.
     */
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int selected = mode;
        if (selected != 0) {
            if (selected != 1) {
                // Any mode other than 0, 1 or 2 reaches throw null and fails with a
                // NullPointerException.
                if (selected != 2) {
                    throw null;
                }
                ((AppCompatImageButton) ((RemoteControlView) owner).findCachedView(ViewIds.remoteControlSwitchButton))
                        .setBackgroundResource(R.color.transparent);
                ((AppCompatImageButton) ((RemoteControlView) owner).findCachedView(ViewIds.touchSwitchButton))
                        .setBackgroundResource(R.color.transparent);
                ((AppCompatImageButton) ((RemoteControlView) owner).findCachedView(ViewIds.mouseSwitchButton))
                        .setBackgroundResource(R.drawable.bg_mode_selected);
                // Only the mouse pad container stays visible. Because the preference is not
                // written, a later updateTouchModeUi call, such as the one in setupClickListeners,
                // switches back to the touch or button layout.
                View navigationContainer = (ConstraintLayout) ((RemoteControlView) owner).findCachedView(ViewIds.navigationButtonsContainer);
                Intrinsics.checkNotNullExpressionValue(navigationContainer, "navigationButtonsContainer");
                navigationContainer.setVisibility(View.GONE);
                View touchpadContainer = (ConstraintLayout) ((RemoteControlView) owner).findCachedView(ViewIds.touchpadContainer);
                Intrinsics.checkNotNullExpressionValue(touchpadContainer, "touchpadContainer");
                touchpadContainer.setVisibility(View.GONE);
                View mousePadContainer = (ConstraintLayout) ((RemoteControlView) owner).findCachedView(ViewIds.mousePadContainer);
                Intrinsics.checkNotNullExpressionValue(mousePadContainer, "mousePadContainer");
                mousePadContainer.setVisibility(View.VISIBLE);
                return;
            }
            // A missing preference throws UninitializedPropertyAccessException before any UI
            // changes.
            MySharePreference preference = ((RemoteControlView) owner).mySharePreference;
            if (preference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
                throw null;
            }
            preference.setTouchMode(false);
            ((RemoteControlView) owner).updateTouchModeUi();
            return;
        }
        MySharePreference preference = ((RemoteControlView) owner).mySharePreference;
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mySharePreference");
            throw null;
        }
        // Writing true first matters because updateTouchModeUi reads the preference to decide that
        // the touchpad is shown.
        preference.setTouchMode(true);
        ((RemoteControlView) owner).updateTouchModeUi();
    }

    public ControlModeClickListener(int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
    }
}
