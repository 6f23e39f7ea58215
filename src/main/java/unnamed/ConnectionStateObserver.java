/*
 * Updates the remote control screen each time a ConnectionState arrives. The retry button and the
 * connection tutorial show only while disconnected, and the tutorial text depends on whether an
 * unauthorized event was seen. A connected state may open the direct store for non-premium users
 * and vibrates; a disconnected state requests a connection-failed ad. Each status is also logged
 * and reported with the device host, version and a summary of socket events, using the
 * directStoreShown and connectionStatusLogged flags kept on RemoteControlView.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.solvaza.samsungremote.views.mainView.remoteControlView.RemoteControlView;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import co.solvaza.samsungremote.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ConnectionStateObserver<T> implements Observer {
    public final RemoteControlView remoteControlView;

    public ConnectionStateObserver(RemoteControlView remoteControlView) {
        this.remoteControlView = remoteControlView;
    }

    @Override
    public void onChanged(Object value) {
        Object event;
        String deviceHost;
        String version;
        String host;
        ConnectionState state = (ConnectionState) value;
        AppCompatButton appCompatButton = (AppCompatButton) this.remoteControlView.findCachedView(ViewIds.reTryConnectButton);
        Intrinsics.checkNotNullExpressionValue(appCompatButton, "reTryConnectButton");
        appCompatButton.setVisibility(state.connected ? View.GONE : View.VISIBLE);
        // The direct store opens at most once per view, because directStoreShown stays set. It
        // needs a connected state, a non-premium user and the config pair's second value equal to
        // the string "true".
        if (!this.remoteControlView.directStoreShown && state.connected) {
            BillingClientManager billingClientManager = this.remoteControlView.billingClientManager;
            if (billingClientManager == null) {
                // This Kotlin intrinsic always throws for an unset lateinit property, so the throw
                // null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("billingClientManager");
                throw null;
            }
            if (!billingClientManager.isPremium) {
                AppConfig appConfig = AppConfig.INSTANCE;
                if (Intrinsics.areEqual(AppConfig.directStoreOnConnect.getSecond(), "true")) {
                    FragmentActivity activity = this.remoteControlView.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.openDirectStore(activity, false, null, false, true, "ConnectionSuccessful");
                    this.remoteControlView.directStoreShown = true;
                }
            }
        }
        // The condition holds exactly when the state is not connected, whatever directStoreShown
        // is, so every disconnected update requests the ad.
        if ((this.remoteControlView.directStoreShown || !state.connected) && !state.connected) {
            AdsManager adsManager = this.remoteControlView.getAdsManager();
            FragmentActivity activity = this.remoteControlView.requireActivity();
            Intrinsics.checkNotNullExpressionValue(activity, "this.requireActivity()");
            AdsManager.showAd(adsManager, activity, "connection_failed", false, null, null, 28, null);
        }
        if (state.connected) {
            AppUtils.vibrator(this.remoteControlView);
        } else {
            // Finds the first event whose result is "ms.channel.unauthorized", leaving event null
            // when there is none.
            Iterator<SocketEvent> it = state.events.iterator();
            while (true) {
                if (!it.hasNext()) {
                    event = null;
                    break;
                }
                event = it.next();
                if (Intrinsics.areEqual(((SocketEvent) event).result, "ms.channel.unauthorized")) {
                    break;
                }
            }
            // An unauthorized event gets the connection-denied text; any other failure gets the
            // restart hint. Both branches set the text to start gravity.
            if (((SocketEvent) event) != null) {
                RemoteControlView remoteControlView2 = this.remoteControlView;
                int i = ViewIds.tutorialText;
                AppCompatTextView appCompatTextView = (AppCompatTextView) remoteControlView2.findCachedView(i);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tutorialText");
                String deniedInfo = this.remoteControlView.getString(R.string.connection_denied_info);
                Intrinsics.checkNotNullExpressionValue(deniedInfo, "getString(R.string.connection_denied_info)");
                appCompatTextView.setText(AppUtils.fromHTML(deniedInfo));
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) this.remoteControlView.findCachedView(i);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "tutorialText");
                appCompatTextView2.setGravity(Gravity.START);
            } else {
                RemoteControlView remoteControlView3 = this.remoteControlView;
                int i2 = ViewIds.tutorialText;
                AppCompatTextView appCompatTextView3 = (AppCompatTextView) remoteControlView3.findCachedView(i2);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "tutorialText");
                String restartInfo = this.remoteControlView.getString(R.string.connection_restart_to_fix);
                Intrinsics.checkNotNullExpressionValue(restartInfo, "getString(R.string.connection_restart_to_fix)");
                appCompatTextView3.setText(AppUtils.fromHTML(restartInfo));
                AppCompatTextView appCompatTextView4 = (AppCompatTextView) this.remoteControlView.findCachedView(i2);
                Intrinsics.checkNotNullExpressionValue(appCompatTextView4, "tutorialText");
                appCompatTextView4.setGravity(Gravity.START);
            }
        }
        ConstraintLayout constraintLayout = (ConstraintLayout) this.remoteControlView.findCachedView(ViewIds.connectionTutorialContainer);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "connectionTutorialContainer");
        constraintLayout.setVisibility(state.connected ? View.GONE : View.VISIBLE);
        // Reporting runs on the first update and on every connected update. After that,
        // connectionStatusLogged suppresses later disconnected updates.
        if (!this.remoteControlView.connectionStatusLogged || state.connected) {
            AppUtils.showLog("Connection status: " + state);
            RemoteDeviceInfo remoteDeviceInfo = this.remoteControlView.getDeviceRepository().currentDevice;
            // A missing device or a null host falls back to an empty string. The version below is
            // handled the same way.
            if (remoteDeviceInfo == null || (host = remoteDeviceInfo.getHost()) == null) {
                deviceHost = "";
            } else {
                deviceHost = host;
            }
            RemoteDeviceInfo remoteDeviceInfo2 = this.remoteControlView.getDeviceRepository().currentDevice;
            if (remoteDeviceInfo2 == null || (version = remoteDeviceInfo2.getVersion()) == null) {
                version = "";
            }
            // The event variable is reused here to find the first "ms.channel.connect" event. Its
            // port field becomes connectCode, or null when no such event exists.
            Iterator<SocketEvent> it2 = state.events.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    event = null;
                    break;
                }
                event = it2.next();
                if (Intrinsics.areEqual(((SocketEvent) event).result, "ms.channel.connect")) {
                    break;
                }
            }
            SocketEvent connectEvent = (SocketEvent) event;
            Integer connectCode = connectEvent != null ? Integer.valueOf(connectEvent.port) : null;
            boolean connected = state.connected;
            Iterable iterable = state.events;
            // The list is sized to the event count, or to 10 if the iterable is not a Collection.
            // Each entry is "port:result", with "-" for a null result. For example, events (8001,
            // "ms.channel.connect") and (8002, null) join to "8001:ms.channel.connect, 8002:-".
            ArrayList eventTexts = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it3 = iterable.iterator();
            while (it3.hasNext()) {
                StringBuilder sb = new StringBuilder();
                SocketEvent socketEvent = (SocketEvent) it3.next();
                sb.append(socketEvent.port);
                sb.append(':');
                String eventName = socketEvent.result;
                if (eventName == null) {
                    eventName = "-";
                }
                sb.append(eventName);
                eventTexts.add(sb.toString());
            }
            AppUtils.logEvent(new ConnectionStatusEvent(connected, deviceHost, version, connectCode, String.join(", ", eventTexts)));
            this.remoteControlView.connectionStatusLogged = true;
        }
    }
}
