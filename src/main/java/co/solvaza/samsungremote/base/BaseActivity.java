/*
 * Counts the app's live activities through a shared counter. When the last one is destroyed, it
 * ends the remote connection session and clears the shared connection and device singletons.
 */
package co.solvaza.samsungremote.base;

import android.os.Bundle;

import co.solvaza.library.views.base.CommonBaseActivity;

import unnamed.ActivityCounter;
import io.reactivex.disposables.Disposable;
import unnamed.AppUtils;
import unnamed.DeviceRepository;
import unnamed.RemoteConnectionManager;
import unnamed.SocketClient;

public abstract class BaseActivity extends CommonBaseActivity {
    @Override
    public void onCreate(Bundle bl) {
        // Incremented before super.onCreate, so the count already includes this activity during
        // base setup.
        ActivityCounter.count++;
        super.onCreate(bl);
    }

    @Override
    public void onDestroy() {
        // Tear down the TV connection once the last activity is gone
        if (--ActivityCounter.count <= 0) {
            // The <= 0 test also triggers teardown if the count has gone negative. The null check
            // skips it when no session was ever set up.
            RemoteConnectionManager manager = RemoteConnectionManager.instance;
            if (manager != null) {
                manager.unregisterSocketListeners();
                // The manager holds the session: its pending connect (pairing) and its socket.
                Disposable job = manager.pairing;
                if (job != null) {
                    job.dispose();
                }
                SocketClient socketClient = manager.webSocket;
                if (socketClient != null) {
                    socketClient.close();
                }
                manager.webSocket = null;
                manager.pairing = null;
                // With the singleton cleared, later reads of RemoteConnectionManager.instance see
                // null, and teardown is skipped until a new manager is set.
                RemoteConnectionManager.instance = null;
                DeviceRepository.instance = null;
                AppUtils.showLog("Disconnected");
            }
        }
        super.onDestroy();
    }
}
