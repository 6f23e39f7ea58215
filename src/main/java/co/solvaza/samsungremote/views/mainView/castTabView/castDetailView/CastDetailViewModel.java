/*
 * Runs the cast session behind one detail screen. Binding UPnpDiscoveryService in the constructor
 * leads to onUpnpService, which builds an AvTransportStatusPoller for the selected TV, starts its
 * thread and forwards its states to playbackState. cast() parks the item in pendingItem until that
 * poller exists. Once it does, the item goes through a single-thread executor: resolve the file,
 * pick a MIME type, serve it, set the URI, then play, with the outcome sent on through
 * MediaSelectionHandler. play and stop act on the same poller, and stopPlayer and onCleared end
 * the polling, the executor and the binding.
 */
package co.solvaza.samsungremote.views.mainView.castTabView.castDetailView;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import co.solvaza.samsungremote.libs.UPnp.discovery.UPnpDiscoveryService;
import co.solvaza.samsungremote.libs.UPnp.mediaPlayer.MediaFileServer;
import co.solvaza.samsungremote.libs.UPnp.mediaPlayer.MediaInfoMetaData;
import co.solvaza.samsungremote.objects.MediaItem;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.RemoteDevice;

import unnamed.AppUtils;
import unnamed.AppViewModel;
import unnamed.ApplicationScopedHelper;
import unnamed.AvTransportStatusPoller;
import unnamed.CastDetailCallback;
import unnamed.DeviceRepository;
import unnamed.MediaSelectionHandler;
import unnamed.PlaybackState;
import unnamed.RemoteDeviceInfo;

/**
 * View model of the cast-detail screen, built by CastDetailViewModelFactory with the application
 * and its helper. It binds the UPnP service for its control point, drives the selected TV's
 * renderer through player (an AvTransportStatusPoller whose polls arrive in playbackState) and
 * serves the cast file to the TV with MediaFileServer. castResult gets whether a cast reached the
 * TV (SetAVTransportURI, then Play).
 */
public final class CastDetailViewModel extends AppViewModel {
    public final ApplicationScopedHelper helper;
    /** The context the cast actions vibrate with (CastDetailCallback). */
    public final Application vibrator;
    /**
     * Posted from the poller's thread with postValue, so observers get states on the main thread.
     * Several quick polls may reach them as only the latest.
     */
    public final MutableLiveData<PlaybackState> playbackState = new MutableLiveData<>();
    /**
     * Gets false from onUpnpService when no TV is selected; otherwise each cast's outcome reaches
     * it through MediaSelectionHandler.
     */
    public final MutableLiveData<Boolean> castResult = new MutableLiveData<>();
    /** The renderer of the selected TV; null until the UPnP service is bound. */
    public AvTransportStatusPoller player;
    /** Asked for before the UPnP service was bound; cast once it is. */
    public MediaItem pendingItem;
    /**
     * A single thread, so casts start one at a time in the order they were asked for.
     */
    public final ExecutorService castExecutor = Executors.newSingleThreadExecutor();
    /**
     * A disconnect only stops the poller. With BIND_AUTO_CREATE the binding stays, and a later
     * onServiceConnected builds a fresh poller.
     */
    public final ServiceConnection upnpConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            // A binder of any other type is ignored, and player stays null.
            if (binder instanceof AndroidUpnpService) {
                onUpnpService((AndroidUpnpService) binder);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            stopPlayer();
        }
    };

    public CastDetailViewModel(Application app, ApplicationScopedHelper helper) {
        super(app);
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(helper, "helper");
        this.helper = helper;
        this.vibrator = app;
        // Bound through the application, so the binding lasts until onCleared unbinds it,
        // whichever screen is shown.
        app.bindService(new Intent(app, UPnpDiscoveryService.class), this.upnpConnection, Context.BIND_AUTO_CREATE);
    }

    /** The UPnP device of the TV selected in discovery, or null. */
    public final RemoteDevice getSelectedDevice() {
        // Creates the shared DeviceRepository on first use, with the application as its context.
        if (DeviceRepository.instance == null) {
            DeviceRepository.instance = new DeviceRepository(this.vibrator);
        }
        RemoteDeviceInfo device = DeviceRepository.instance.selectedDeviceSubject.getValue();
        return device != null ? device.upnpDevice : null;
    }

    public final void onUpnpService(AndroidUpnpService upnpService) {
        RemoteDevice device = getSelectedDevice();
        if (device == null) {
            AppUtils.showLog("Cast: no UPnP device selected");
            this.castResult.setValue(Boolean.FALSE);
            return;
        }
        // The poller drives the TV through the bound service's control point, so the service must
        // stay bound while the poller runs.
        AvTransportStatusPoller poller = new AvTransportStatusPoller(device, upnpService.getControlPoint());
        poller.statusCallback = state -> {
            this.playbackState.postValue(state);
            return Unit.INSTANCE;
        };
        // player is set before the pending item is cast, because cast() would otherwise park the
        // item in pendingItem again.
        this.player = poller;
        // The poller's loop runs on its own thread from here until stopPlayer clears running.
        poller.thread.start();
        // Only the last item asked for before binding is kept, since each earlier request was
        // overwritten in cast().
        MediaItem item = this.pendingItem;
        this.pendingItem = null;
        if (item != null) {
            cast(item);
        }
    }

    /**
     * Sends item to the TV: serves its file, sets it as the renderer's URI and plays it. The
     * outcome goes to castResult and analytics (MediaSelectionHandler).
     */
    public final void cast(MediaItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AvTransportStatusPoller poller = this.player;
        // Before binding, the newest request replaces any earlier one and waits for onUpnpService.
        if (poller == null) {
            this.pendingItem = item;
            return;
        }
        MediaSelectionHandler onResult = new MediaSelectionHandler(this.castResult, item);
        // Off the main thread: an image may be rotated into a copy, and the server may start.
        this.castExecutor.execute(() -> {
            try {
                File file = item.getMediaFile(this.vibrator);
                // The type comes from the file name. When the name gives no known type, images are
                // sent as image/jpeg and videos as video/mp4.
                String mimeType = URLConnection.guessContentTypeFromName(file.getName());
                if (mimeType == null) {
                    mimeType = item.isImage() ? "image/jpeg" : "video/mp4";
                }
                // The file is served on the local address the TV was discovered on, so the URL
                // points at an interface on the TV's network. An IOException here or in
                // getMediaFile ends the cast as false.
                String uri = MediaFileServer.serve(poller.device.getIdentity().getDiscoveredOnLocalAddress(), file, mimeType);
                AppUtils.showLog("Cast " + uri);
                // Play is sent only from this callback and only after the URI was accepted, so the
                // renderer already holds the file. A refused URI gives false and no Play is sent.
                poller.setUri(uri, mimeType, new MediaInfoMetaData(item.getName(), item.isImage()), (invocation, response, message, uriSet) -> {
                    if (uriSet) {
                        poller.play((playInvocation, playResponse, playMessage, playing) -> {
                            // The Play outcome is the outcome of the whole cast.
                            onResult.invoke(playing);
                            return Unit.INSTANCE;
                        });
                    } else {
                        onResult.invoke(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                });
            } catch (IOException e) {
                AppUtils.logException(e);
                onResult.invoke(Boolean.FALSE);
            }
        });
    }

    /** Play button: plays what the renderer holds; vibrates when it does. */
    public final void play() {
        if (this.player != null) {
            // Before binding or after a disconnect, play and stop do nothing.
            this.player.play(new CastDetailCallback(this));
        }
    }

    /** Stop button: stops the renderer; vibrates when it does. */
    public final void stop() {
        if (this.player != null) {
            this.player.stop(new CastDetailCallback(this));
        }
    }

    public final void stopPlayer() {
        AvTransportStatusPoller poller = this.player;
        if (poller != null) {
            // The polling loop ends after its current sleep.
            poller.running = false;
            this.player = null;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // The poller stops first. shutdown() lets casts already queued run but accepts no new
        // ones, and the service is unbound last.
        stopPlayer();
        this.castExecutor.shutdown();
        this.vibrator.unbindService(this.upnpConnection);
    }
}
