/*
 * Tracks a UPnP media renderer and sends it transport commands through a Cling control point. The
 * constructor records which AVTransport and RenderingControl actions the device declares. play,
 * stop and setUri check those flags before executing an action, and report the outcome through a
 * four-argument reporter whose last argument is the success flag. run is the body of the thread:
 * once a second it queues one poller per readable value, and those pollers fill the shared state
 * and publish it. Clearing running ends the loop.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import co.solvaza.samsungremote.libs.UPnp.mediaPlayer.MediaInfoMetaData;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.model.meta.RemoteService;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.model.types.UDAServiceId;
import org.fourthline.cling.support.avtransport.callback.Play;
import org.fourthline.cling.support.avtransport.callback.Stop;

public final class AvTransportStatusPoller implements Runnable {
    /**
     * Read at the top of each loop pass, so clearing it from another thread ends polling after at
     * most one more sleep; volatile so that thread sees the write.
     */
    public volatile boolean running;
    public final ControlPoint controlPoint;
    public final RemoteDevice device;
    /**
     * Optional: publishState skips it while it is null.
     */
    public Function1<? super PlaybackState, Unit> statusCallback;
    /**
     * Shared snapshot that the pollers fill in; stop reads its transportState to decide whether a
     * Stop action is needed at all.
     */
    public final PlaybackState state;
    /**
     * Wraps this object's run method; the constructor creates it but does not start it.
     */
    public final Thread thread;
    /**
     * Counts loop passes and is kept in the range 0..6000 by the modulo at the end of each pass.
     */
    public int tickCount;
    public final boolean canGetMediaInfo;
    public final boolean canGetMute;
    public final boolean canGetPositionInfo;
    public final boolean canGetTransportInfo;
    public final boolean canGetVolume;
    public final boolean canPause;
    public final boolean canPlay;
    public final boolean canSetMute;
    public final boolean canSetUri;
    public final boolean canSetVolume;
    public final boolean canStop;
    /**
     * Pause in milliseconds after each pass of queued requests.
     */
    public final long pollIntervalMs = 1000;

    /**
     * The capability flags are computed once here from the actions each service declares, so they
     * stay fixed for the life of this poller.
     */
    public AvTransportStatusPoller(RemoteDevice upnpDevice, ControlPoint controlPoint) {
        Intrinsics.checkNotNullParameter(upnpDevice, "device");
        Intrinsics.checkNotNullParameter(controlPoint, "controlPoint");
        this.device = upnpDevice;
        this.controlPoint = controlPoint;
        this.state = new PlaybackState();
        this.canPlay = getAvTransportService().getAction("Play") != null;
        this.canPause = getAvTransportService().getAction("Pause") != null;
        // Seek support is only probed, not stored.
        getAvTransportService().getAction("Seek");
        this.canStop = getAvTransportService().getAction("Stop") != null;
        this.canSetMute = getRenderingControlService().getAction("SetMute") != null;
        this.canSetUri = getAvTransportService().getAction("SetAVTransportURI") != null;
        this.canGetMediaInfo = getAvTransportService().getAction("GetMediaInfo") != null;
        this.canGetPositionInfo = getAvTransportService().getAction("GetPositionInfo") != null;
        this.canGetTransportInfo = getAvTransportService().getAction("GetTransportInfo") != null;
        this.canGetVolume = getRenderingControlService().getAction("GetVolume") != null;
        this.canSetVolume = getRenderingControlService().getAction("SetVolume") != null;
        this.canGetMute = getRenderingControlService().getAction("GetMute") != null;
        this.running = true;
        this.thread = new Thread(this);
    }

    public final RemoteService getAvTransportService() {
        // Looks the service up on every call rather than caching it.
        return (RemoteService) this.device.findService(new UDAServiceId("AVTransport"));
    }

    public final RemoteService getRenderingControlService() {
        return (RemoteService) this.device.findService(new UDAServiceId("RenderingControl"));
    }

    /**
     * Fails fast with false when Play is not declared. Otherwise the reporter fires later from the
     * control point: with the invocation and true on success, or with the response, the message
     * and false on failure. If the service lookup yields null, no action runs and the reporter is
     * not called.
     */
    public final void play(Function4<? super ActionInvocation<? extends Service<?, ?>>, ? super UpnpResponse, ? super String, ? super Boolean, Unit> statusReporter) {
        if (!this.canPlay) {
            statusReporter.invoke(null, null, null, Boolean.FALSE);
            return;
        }
        RemoteService avTransportService = getAvTransportService();
        if (avTransportService != null) {
            Play actionCallbackBase = new Play(avTransportService) {
                @Override
                public void failure(ActionInvocation<? extends Service<?, ?>> actionInvocation, UpnpResponse upnpResponse, String message) {
                    Function4 reporter = statusReporter;
                    if (reporter != null) {
                        reporter.invoke(actionInvocation, upnpResponse, message, Boolean.FALSE);
                    }
                }

                @Override
                public void success(ActionInvocation<? extends Service<?, ?>> actionInvocation) {
                    super.success(actionInvocation);
                    Function4 reporter = statusReporter;
                    if (reporter != null) {
                        reporter.invoke(actionInvocation, null, null, Boolean.TRUE);
                    }
                }
            };
            // Returns at once; the outcome arrives later in failure or success.
            this.controlPoint.execute(actionCallbackBase);
        }
    }

    /**
     * Sends Stop only while the last polled transport state is PAUSE or PLAY. In any other state
     * it reports true at once and treats the renderer as already stopped; for example, a STOPPED
     * state gives reporter(null, null, null, true) with no network call. A missing Stop action
     * reports false. A null reporter is tolerated on both immediate paths.
     */
    public final void stop(Function4<? super ActionInvocation<? extends Service<?, ?>>, ? super UpnpResponse, ? super String, ? super Boolean, Unit> statusReporter) {
        if (!this.canStop) {
            Unit unit = statusReporter != null ? (Unit) statusReporter.invoke(null, null, null, Boolean.FALSE) : null;
        } else if (this.state.transportState == TransportState.PAUSE || this.state.transportState == TransportState.PLAY) {
            Stop actionCallback = new Stop(getAvTransportService()) {
                @Override
                public void failure(ActionInvocation<? extends Service<?, ?>> actionInvocation, UpnpResponse upnpResponse, String message) {
                    Function4 reporter = statusReporter;
                    if (reporter != null) {
                        reporter.invoke(actionInvocation, upnpResponse, message, Boolean.FALSE);
                    }
                }

                @Override
                public void success(ActionInvocation<? extends Service<?, ?>> actionInvocation) {
                    super.success(actionInvocation);
                    Function4 reporter = statusReporter;
                    if (reporter != null) {
                        reporter.invoke(actionInvocation, null, null, Boolean.TRUE);
                    }
                }
            };
            this.controlPoint.execute(actionCallback);
        } else {
            Unit unit2 = statusReporter != null ? (Unit) statusReporter.invoke(null, null, null, Boolean.TRUE) : null;
        }
    }

    /**
     * Loads uri into the renderer (SetAVTransportURI), described by mediaInfoMetaData and mimeType;
     * Play is a separate call. Without SetAVTransportURI support the reporter gets false at once.
     */
    public final void setUri(String uri, String mimeType, MediaInfoMetaData mediaInfoMetaData, Function4<? super ActionInvocation<? extends Service<?, ?>>, ? super UpnpResponse, ? super String, ? super Boolean, Unit> statusReporter) {
        if (!this.canSetUri) {
            statusReporter.invoke(null, null, null, Boolean.FALSE);
            return;
        }
        RemoteService avTransportService = getAvTransportService();
        // The DIDL-Lite metadata is built before anything is executed, so an exception from
        // toDidlLite is thrown here and no action is sent.
        String metadata = mediaInfoMetaData.toDidlLite(uri, mimeType);
        this.controlPoint.execute(new SetUriCallback(avTransportService, avTransportService, uri, metadata, this, statusReporter, mimeType, mediaInfoMetaData));
    }

    /**
     * Hands the current state to the status callback, if one is set. The pollers call it after
     * each answer, on the control point's threads.
     */
    public final void publishState() {
        Function1<? super PlaybackState, Unit> callback = this.statusCallback;
        if (callback != null) {
            callback.invoke(this.state);
        }
    }

    @Override
    public void run() {
        // Each pass queues up to five asynchronous requests, one for each readable value the
        // device supports, and then sleeps. The requests are not awaited, so answers from one pass
        // can arrive during the next.
        while (this.running) {
            try {
                this.tickCount++;
                if (this.canGetPositionInfo) {
                    PositionInfoPoller positionInfoPoller = new PositionInfoPoller(this, getAvTransportService());
                    this.controlPoint.execute(positionInfoPoller);
                }
                if (this.canGetVolume) {
                    VolumePoller volumePoller = new VolumePoller(this, getRenderingControlService());
                    this.controlPoint.execute(volumePoller);
                }
                if (this.canGetMute) {
                    MutePoller mutePoller = new MutePoller(this, getRenderingControlService());
                    this.controlPoint.execute(mutePoller);
                }
                if (this.canGetTransportInfo) {
                    TransportInfoPoller transportInfoPoller = new TransportInfoPoller(this, getAvTransportService());
                    this.controlPoint.execute(transportInfoPoller);
                }
                if (this.canGetMediaInfo) {
                    MediaInfoPoller mediaInfoPoller = new MediaInfoPoller(this, getAvTransportService());
                    this.controlPoint.execute(mediaInfoPoller);
                }
                // Wraps the counter: a pass that raised it to 6001 leaves it at 0.
                this.tickCount %= 6001;
                Thread.sleep(this.pollIntervalMs);
            } catch (InterruptedException e) {
                StringBuilder sb = new StringBuilder();
                sb.append("State updater interrupt: ");
                sb.append(e.getMessage());
                AppUtils.showLog(sb.toString());
                AppUtils.reportException(e);
            }
        }
        // Reached only after running has been cleared.
        AppUtils.showLog("Stop updating status");
    }
}
