/*
 * Turns a button click into one action on a RemoteControlView, chosen by an actionId fixed at
 * construction, so one class serves many buttons. Most ids send a named key command through
 * sendCommand; the others retry the connection, open device discovery, show the keyboard fragment,
 * or send a mouse click and then show an ad. The target is kept as an Object and cast to
 * RemoteControlView in every case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import co.solvaza.samsungremote.views.discoveryView.DiscoveryView;
import co.solvaza.samsungremote.views.mainView.keyboardView.KeyboardInputView;
import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

import java.util.Map;
import androidx.fragment.app.FragmentActivity;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteButtonListener implements View.OnClickListener {
    /**
     * Every handled actionId casts this to RemoteControlView, so any other type throws
     * ClassCastException on click.
     */
    public final Object target;
    public final int actionId;

    @Override
    public final void onClick(View it) {
        switch(actionId) {
            case 0:
                ((RemoteControlView) target).sendCommand("KEY_MUTE");
                return;
            case 1:
                ((RemoteControlView) target).sendCommand("KEY_POWER");
                break;
            case 2:
                ((RemoteControlView) target).sendCommand("KEY_SOURCE");
                break;
            case 3:
                ((RemoteControlView) target).sendCommand("KEY_REWIND");
                break;
            case 4:
                ((RemoteControlView) target).sendCommand("KEY_STOP");
                break;
            case 5:
                ((RemoteControlView) target).sendCommand("KEY_PAUSE");
                break;
            case 6:
                ((RemoteControlView) target).sendCommand("KEY_PLAY");
                break;
            case 7:
                ((RemoteControlView) target).sendCommand("KEY_FF");
                break;
            case 8:
                ((RemoteControlView) target).sendCommand("KEY_MENU");
                break;
            case 9:
                ((RemoteControlView) target).getRemoteControlViewModel().observeConnection();
                // The retry button is hidden right after reconnection starts, regardless of
                // whether it succeeds.
                View retryButton = (View)((RemoteControlView) target).findCachedView(ViewIds.reTryConnectButton);
                // Kotlin's checkNotNull throws if the cached view lookup returned null.
                Intrinsics.checkNotNull(retryButton, "reTryConnectButton");
                retryButton.setVisibility(View.GONE);
                break;
            case 10:
                ((RemoteControlView) target).startActivity(new Intent(((RemoteControlView) target).requireContext(), DiscoveryView.class));
                break;
            case 11:
                // The keyboard is opened only when isStateSaved() returns false.
                if (!((RemoteControlView) target).isStateSaved()) {
                    Fragment keyboard = null;
                    KeyboardInputView keyboardView = null;
                    // The registry is keyed by the fragment's simple class name; with no entry the
                    // click does nothing.
                    FragmentEntry registryEntry = ((RemoteControlView) target).fragmentRegistry.get(KeyboardInputView.class.getSimpleName());
                    if (registryEntry != null) {
                        // The factory is invoked on every click and its result replaces the
                        // entry's stored fragment.
                        Fragment fragment = (Fragment)registryEntry.factory.invoke();
                        registryEntry.fragment = fragment;
                        // A factory result that is not a KeyboardInputView leaves keyboard null,
                        // so nothing is shown.
                        if (fragment instanceof KeyboardInputView) {
                            keyboard = fragment;
                        }
                        keyboardView = (KeyboardInputView) keyboard;
                        keyboard = keyboardView;
                    }
                    if (keyboard != null) {
                        // The fragment is shown in the child fragment manager, tagged with the
                        // same simple class name used as the registry key.
                        keyboardView.show(((RemoteControlView) target).getChildFragmentManager(), KeyboardInputView.class.getSimpleName());
                    }
                }
                break;
            case 12:
                ((RemoteControlView) target).getRemoteControlViewModel().sendLeftClick();
                // The magic_mouse ad is shown after the left click is sent.
                AdsManager adsManager = ((RemoteControlView) target).getAdsManager();
                FragmentActivity hostActivity = ((RemoteControlView) target).requireActivity();
                Intrinsics.checkNotNull(hostActivity, "this.requireActivity()");
                AdsManager.showAd(adsManager, hostActivity, "magic_mouse", false, null, null, 28, null);
                break;
            case 13:
                RemoteConnectionManager connectionManager = ((RemoteControlView) target).getRemoteControlViewModel().deviceManager.connectionManager;
                ConnectionState connectionState = connectionManager.connectionState.getValue();
                // The right-click message is sent only when a connection state exists and reports
                // connected, and a socket is present.
                if (connectionState != null && connectionState.connected) {
                    SocketClient socket = connectionManager.webSocket;
                    if (socket != null) {
                        Pair[] pairs = new Pair[2];
                        pairs[0] = new Pair("method", "ms.remote.control");
                        // The command is a map with a method and a params map naming the
                        // RightClick command and the mouse remote type, converted to a JSON
                        // string.
                        Map params = MapsKt.mapOf(new Pair("Cmd", "RightClick"), new Pair("TypeOfRemote", "ProcessMouseDevice"));
                        pairs[1] = new Pair("params", params);
                        String json = AppUtils.toJsonString(MapsKt.mapOf(pairs));
                        Intrinsics.checkNotNull(json, "mapOf(\n            \"meth…     )\n        ).toJson()");
                        AppUtils.showLog(json);
                        socket.send(json, null);
                    }
                }

                // The ad is shown after a right click even when no message could be sent.
                AdsManager mouseAdsManager = ((RemoteControlView) target).getAdsManager();
                FragmentActivity mouseActivity = ((RemoteControlView) target).requireActivity();
                Intrinsics.checkNotNull(mouseActivity, "this.requireActivity()");
                AdsManager.showAd(mouseAdsManager, mouseActivity, "magic_mouse", false, null, null, 28, null);
                break;
            case 14:
                ((RemoteControlView) target).sendCommand("KEY_POWERON");
                return;
            case 15:
                ((RemoteControlView) target).sendCommand("KEY_ENTER");
                break;
            case 16:
                ((RemoteControlView) target).sendCommand("KEY_HOME");
                break;
            case 17:
                ((RemoteControlView) target).sendCommand("KEY_RETURN");
                break;
            case 18:
                ((RemoteControlView)target).sendCommand("KEY_EXIT");
                break;
            default:
                // throw null raises a NullPointerException for any actionId outside 0 to 18.
                throw null;
        }

    }

    /**
     * actionId chooses the switch branch in onClick; target must be the RemoteControlView the
     * buttons belong to.
     */
    public RemoteButtonListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
}
