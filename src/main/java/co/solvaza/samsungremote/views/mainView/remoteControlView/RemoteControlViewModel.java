/*
 * View model behind the remote control screen that turns user actions into JSON messages on the
 * connection manager's web socket. It takes the shared DeviceRepository at construction, creating
 * it from the application when no instance exists yet. observeConnection restarts pairing with the
 * current device and returns the connection state LiveData; sendLeftClick and sendCommand send
 * only while that state reports connected and a socket exists. sendCommand first passes a quota
 * check and an ad gate, and afterwards logs tracking, vibrates and requests a rating.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.LiveData;

import co.solvaza.samsungremote.management.remoteControl.socketObjects.RemoteControlInfo;
import co.solvaza.samsungremote.management.remoteControl.socketObjects.RemoteControlParams;

import java.util.Map;
import java.util.Objects;

import unnamed.AdsManager;
import unnamed.AppUtils;
import unnamed.AppViewModel;
import unnamed.ChannelConnectHandler;
import kotlin.collections.MapsKt;
import unnamed.ConnectErrorHandler;
import io.reactivex.internal.operators.observable.ObservableCreate;
import unnamed.ConnectRequest;
import unnamed.ConnectionState;
import unnamed.ControlActionTracking;
import unnamed.DeviceRepository;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import unnamed.QuotaManager;
import unnamed.RatingManager;
import unnamed.RemoteConnectionManager;
import unnamed.RemoteDeviceInfo;
import io.reactivex.internal.functions.Functions;
import unnamed.SocketClient;

public final class RemoteControlViewModel extends AppViewModel {
    public final Activity activity;
    public final QuotaManager quotaManager;
    public final AdsManager adsManager;
    public final RatingManager ratingManager;
    public final DeviceRepository deviceManager;
    public Position lastTouchPosition;
    public Position lastMovePosition;
    public final int maxHistory;
    public final int volumeStep;
    public final int channelStep;

    public RemoteControlViewModel(Application app, Activity activity, QuotaManager quotaManager, AdsManager adsManager, RatingManager ratingManager) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(quotaManager, "quotaManager");
        Intrinsics.checkNotNullParameter(adsManager, "adsManager");
        Intrinsics.checkNotNullParameter(ratingManager, "ratingManager");
        this.activity = activity;
        this.quotaManager = quotaManager;
        this.adsManager = adsManager;
        this.ratingManager = ratingManager;
        Application application;
        // 2 & 1 is 0, so application becomes app; 2 & 2 is 2, so createIfMissing is true, and the
        // repository is created from app when no instance exists.
        if ((2 & 1) != 0) {
            application = null;
        } else {
            application = app;
        }

        boolean createIfMissing;
        if ((2 & 2) != 0) {
            createIfMissing = true;
        } else {
            createIfMissing = false;
        }

        if (DeviceRepository.instance == null && createIfMissing && application != null) {
            DeviceRepository.instance = new DeviceRepository(application);
        }

        // The same static instance is read by RemoteControlView's lazy producer, so both share one
        // connection manager.
        DeviceRepository repository = DeviceRepository.instance;
        Intrinsics.checkNotNull(repository);
        this.deviceManager = repository;
        this.maxHistory = 100;
        this.volumeStep = 25;
        this.channelStep = 20;
    }

    /**
     * Host and friendly name fall back to empty strings when there is no current device or its
     * values are null, so a connect request is still built and subscribed.
     */
    public final LiveData<ConnectionState> observeConnection() {
        DeviceRepository repository = this.deviceManager;
        RemoteConnectionManager connectionManager = repository.connectionManager;
        RemoteDeviceInfo device = repository.currentDevice;
        String host;
        if (device != null) {
            host = device.getHost();
        } else {
            host = null;
        }

        String friendlyName = "";
        if (host == null) {
            host = "";
        }

        RemoteDeviceInfo currentDevice = repository.currentDevice;
        String deviceName;
        if (currentDevice != null) {
            deviceName = currentDevice.getDisplayName();
        } else {
            deviceName = null;
        }

        if (deviceName != null) {
            friendlyName = deviceName;
        }

        Objects.requireNonNull(connectionManager);
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(friendlyName, "friendlyName");
        // Disposing the previous pairing first keeps a single connect subscription in
        // connectionManager.pairing; a second call ends the first one.
        Disposable pairing = connectionManager.pairing;
        if (pairing != null) {
            pairing.dispose();
        }

        ConnectRequest request = new ConnectRequest<>(connectionManager, host, null, friendlyName);
        ObservableCreate observable = new ObservableCreate<>(request);
        Intrinsics.checkNotNullExpressionValue(observable, "Observable\n            .\u2026          }\n            }");
        // The observable goes through AppUtils.runOnNewThread before subscribing, with results
        // going to ChannelConnectHandler and errors to ConnectErrorHandler; the caller watches the
        // returned LiveData for the outcome.
        connectionManager.pairing = AppUtils.runOnNewThread(observable).subscribe(new ChannelConnectHandler<>(connectionManager), ConnectErrorHandler.INSTANCE, Functions.EMPTY_ACTION);
        return this.deviceManager.connectionManager.connectionState;
    }

    /**
     * Builds {method: ms.remote.control, params: {Cmd: LeftClick, TypeOfRemote:
     * ProcessMouseDevice}} and sends it only when the state is connected and a socket exists;
     * otherwise the click is dropped with no signal. It skips the quota, ad, vibration and rating
     * steps of sendCommand.
     */
    public final void sendLeftClick() {
        RemoteConnectionManager connectionManager = this.deviceManager.connectionManager;
        ConnectionState state = connectionManager.connectionState.getValue();
        if (state != null && state.connected) {
            SocketClient socket = connectionManager.webSocket;
            if (socket != null) {
                Pair[] entries = new Pair[2];
                entries[0] = new Pair<>("method", "ms.remote.control");
                Map params = MapsKt.mapOf(new Pair<>("Cmd", "LeftClick"), new Pair<>("TypeOfRemote", "ProcessMouseDevice"));
                entries[1] = new Pair<>("params", params);
                String json = AppUtils.toJsonString(MapsKt.mapOf(entries));
                Intrinsics.checkNotNullExpressionValue(json, "mapOf(\n            \"meth\u2026     )\n        ).toJson()");
                AppUtils.showLog(json);
                socket.send(json, null);
            }
        }
    }

    public final boolean sendCommand(String control) {
        Intrinsics.checkNotNullParameter(control, "control");
        // Both gates run before anything is sent or logged: a denied quota or a showAd call
        // returning true ends the method with false.
        if (!this.quotaManager.isAllowed("remote_control")) {
            return false;
        }
        if (AdsManager.showAd(this.adsManager, this.activity, "remote_control", false, null, null, 28, null)) {
            return false;
        }
        // From here on the result is true, and tracking, vibration and the rating request happen
        // even when the state is disconnected or the socket is null.
        AppUtils.logEvent(new ControlActionTracking(control));
        DeviceRepository repository = this.deviceManager;
        Objects.requireNonNull(repository);
        Intrinsics.checkNotNullParameter(control, "command");
        RemoteConnectionManager connectionManager = repository.connectionManager;
        Objects.requireNonNull(connectionManager);
        Intrinsics.checkNotNullParameter(control, "control");
        ConnectionState state = connectionManager.connectionState.getValue();
        if (state != null && state.connected) {
            SocketClient socket = connectionManager.webSocket;
            if (socket != null) {
                // The control string is packed into RemoteControlParams with Click and
                // SendRemoteKey under method ms.remote.control, then serialized to JSON.
                String json = AppUtils.toJsonString(new RemoteControlInfo("ms.remote.control",
                        new RemoteControlParams("Click", control, "SendRemoteKey", false)));
                Intrinsics.checkNotNullExpressionValue(json, "RemoteControlInfo(params\u2026fCmd = control)).toJson()");
                socket.send(json, null);
            }
        }

        AppUtils.vibrator(this.appContext);
        RatingManager manager = this.ratingManager;
        Activity currentActivity = this.activity;
        String simpleName = RemoteControlViewModel.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        // The rating request is tagged remote_control with this class's simple name as its source.
        RatingManager.requestRating(manager, "remote_control", currentActivity, simpleName, "", null, 16);
        return true;
    }
}
