/*
 * Fetches an app's icon from the remote over its web socket and emits the `AppInfo` as a one-item
 * Observable. `subscribe` builds an icon request and sends it through the connection manager's
 * socket. `ListenerCallback` passes the reply to `IconCallback`, which parses `data.imageBase64`,
 * decodes it into a Bitmap and stores it on the `AppInfo`. When the state is not connected or
 * there is no socket, the callback runs at once with null. Each time the callback runs, it emits
 * the same `AppInfo` once and completes, with or without a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;

import java.util.Map;
import java.util.Objects;
import com.google.gson.JsonElement;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconLoader<T> implements ObservableOnSubscribe<AppInfo> {
    public IconLoader(AppInfoMapper outer, final AppInfo appInfo) {
        super();
        this.owner = outer;
        this.appInfo = appInfo;
    }

    @Override
    public final void subscribe(final ObservableEmitter<AppInfo> emitter) {
        RemoteConnectionManager manager = this.owner.host.repository.connectionManager;
        String icon = this.appInfo.getIcon();

        // Receives the raw reply or null. A null reply logs a failed icon event. A missing data or
        // `imageBase64` field, or bytes that do not decode into a bitmap, leave the icon unset and
        // log no event.
        final class IconCallback extends Lambda implements Function1 {
            IconCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                String responseString = (String) o;
                if (responseString != null) {
                    try {
                        JsonElement data = AppUtils.toJsonObject(responseString).get("data");
                        if (data != null) {
                            JsonElement imageBase64 = data.getAsJsonObject().get("imageBase64");
                            if (imageBase64 != null) {
                                String encodedImageData = imageBase64.getAsString();
                                if (encodedImageData != null) {
                                    byte[] decodedImageData = Base64.decode(encodedImageData, Base64.DEFAULT);
                                    if (decodedImageData != null) {
                                        int imageLen = decodedImageData.length;
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedImageData, 0, imageLen);
                                        if (bitmap != null) {
                                            AppInfo appInfo = IconLoader.this.appInfo;
                                            appInfo.setBitmap(bitmap);
                                            AppUtils.logEvent(new IconLoadEvent(true));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Malformed JSON, bad Base64 or a non-object data field is logged as a
                        // failed load, and the app is still emitted below.
                        AppUtils.logEvent(new IconLoadEvent(false));
                    }
                } else {
                    AppUtils.logEvent(new IconLoadEvent(false));
                }
                // Emitting after the try block means a parse failure still completes the stream
                // with the app as it stands.
                AppInfo info = IconLoader.this.appInfo;
                emitter.onNext(info);
                emitter.onComplete();
                return Unit.INSTANCE;
            }
        }
        IconCallback iconCallback = new IconCallback();

        Objects.requireNonNull(manager);
        Intrinsics.checkNotNullParameter(icon, "iconPath");
        Intrinsics.checkNotNullParameter(iconCallback, "callback");
        // The request is sent only when the current state says connected; a null state counts as
        // disconnected.
        ConnectionState connectionState = manager.connectionState.getValue();
        if (connectionState != null && connectionState.connected) {
            SocketClient socketClient = manager.webSocket;
            if (socketClient != null) {
                Intrinsics.checkNotNullParameter(icon, "iconPath");
                // Builds `{method: ms.channel.emit, params: {to: host, event: ed.apps.icon, data:
                // {iconPath: icon}}}` and turns it into JSON.
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("method", "ms.channel.emit");
                Pair[] paramPairs = new Pair[3];
                paramPairs[0] = new Pair<>("to", "host");
                paramPairs[1] = new Pair<>("event", "ed.apps.icon");
                Map data = MapsKt.mapOf(new Pair<>("iconPath", icon));
                paramPairs[2] = new Pair<>("data", data);
                Map params = MapsKt.mapOf(paramPairs);
                pairs[1] = new Pair<>("params", params);
                String json = AppUtils.toJsonString(MapsKt.mapOf(pairs));
                Intrinsics.checkNotNullExpressionValue(json, "mapOf(\n            \"meth\u2026     )\n        ).toJson()");
                AppUtils.showLog(json);
                // Replies pass through `ListenerCallback`, which filters them by event name before
                // the icon callback sees them.
                socketClient.send(json, new ListenerCallback(manager, iconCallback));
            } else {
                // No socket to ask, so the app is emitted without its icon.
                iconCallback.invoke(null);
            }
        } else {
            // Not connected takes the same null path, so a failed load is logged before the app is
            // emitted.
            iconCallback.invoke(null);
        }
    }

    public final AppInfo appInfo;
    public final AppInfoMapper owner;
}
