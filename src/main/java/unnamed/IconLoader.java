package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import co.solvaza.samsungremote.objects.remoteControlObject.response.AppInfo;

import java.util.Map;
import java.util.Objects;

public final class IconLoader<T> implements Loader<AppInfo> {
    public IconLoader(AppIconRepository outer, final AppInfo appInfo) {
        super();
        this.owner = outer;
        this.appInfo = appInfo;
    }

    @Override
    public final void loadIcon(final ItemEmitter<AppInfo> callback) {
        RemoteConnectionManager manager = this.owner.host.remote.connectionManager;
        String icon = this.appInfo.getIcon();

        final class IconCallback extends KotlinLambda implements StatusCallback {
            IconCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                String responseString = (String) o;
                if (responseString != null) {
                    try {
                        JsonNode nd = AppUtils.toJsonObject(responseString).get("data");
                        if (nd != null) {
                            JsonNode nb = nd.asObject().get("imageBase64");
                            if (nb != null) {
                                String encodedImageData = nb.asString();
                                if (encodedImageData != null) {
                                    byte[] decodedImageData = Base64.decode(encodedImageData, 0);
                                    if (decodedImageData != null) {
                                        int imageLen = decodedImageData.length;
                                        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedImageData, 0, imageLen);
                                        if (bitmap != null) {
                                            AppInfo appInfo = IconLoader.this.appInfo;
                                            appInfo.setBitmap(bitmap);
                                            AppUtils.logAnalyticsEvent(new IconLoadEvent(true));
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        AppUtils.logAnalyticsEvent(new IconLoadEvent(false));
                    }
                } else {
                    AppUtils.logAnalyticsEvent(new IconLoadEvent(false));
                }
                ItemEmitter emitter = callback;
                AppInfo info = IconLoader.this.appInfo;
                ((EmitterSource.Emitter) emitter).emitNext(info);
                ((EmitterSource.Emitter) callback).complete();
                return Unit.INSTANCE;
            }
        }
        IconCallback callbackObj = new IconCallback();

        Objects.requireNonNull(manager);
        Intrinsics.checkNotNullParameter(icon, "iconPath");
        Intrinsics.checkNotNullParameter(callbackObj, "callback");
        ConnectionState connectionState = manager.state.getValue();
        if (connectionState != null && connectionState.connected) {
            SocketClient socketClient = manager.socketClient;
            if (socketClient != null) {
                Intrinsics.checkNotNullParameter(icon, "iconPath");
                Pair[] pairs = new Pair[2];
                pairs[0] = new Pair<>("method", "ms.channel.emit");
                Pair[] paramPairs = new Pair[3];
                paramPairs[0] = new Pair<>("", "host");
                paramPairs[1] = new Pair<>("event", "ed.apps.icon");
                Map data = MapFactory.singletonMap(new Pair<>("iconPath", icon));
                paramPairs[2] = new Pair<>("data", data);
                Map params = MapBuilders.mapOf(paramPairs);
                pairs[1] = new Pair<>("params", params);
                String json = AppUtils.toJsonString(MapBuilders.mapOf(pairs));
                Intrinsics.checkNotNullExpressionValue(json, "mapOf(\n            \"meth\u2026     )\n        ).toJson()");
                AppUtils.showLogDefaultTag(json, null, 1);
                socketClient.send(json, new ListenerCallback(manager, callbackObj));
            }
        } else {
            callbackObj.invoke(null);
        }
    }

    public final AppInfo appInfo;
    public final AppIconRepository owner;
}
