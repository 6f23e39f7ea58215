package co.solvaza.samsungremote.base;

import android.os.Bundle;

import co.solvaza.library.views.base.CommonBaseActivity;

import unnamed.ActivityCounter;
import unnamed.CancellableJob;
import unnamed.ConnectionSession;
import unnamed.AppUtils;
import unnamed.RemoteConnectionManager;
import unnamed.SocketClient;

/**
 * ActivityCounter.count is shared by all activities built on this class. Every onCreate must be
 * matched by an onDestroy, or the connection is never torn down.
 */
public abstract class BaseActivity extends CommonBaseActivity {
    @Override
    public void onCreate(Bundle bl) {
        // Counted before super.onCreate, so an activity is counted even if base setup fails later.
        ActivityCounter.count++;
        super.onCreate(bl);
    }

    @Override
    public void onDestroy() {
        // Tear down the TV connection once the last activity is gone
        if (--ActivityCounter.count <= 0) {
            RemoteConnectionManager manager = RemoteConnectionManager.instance;
            if (manager != null) {
                // The listener is unregistered before the socket closes, so no events reach the
                // manager during teardown.
                manager.eventBus.unregister(manager.eventListener);
                ConnectionSession session = manager.session;
                CancellableJob job = session.job;
                if (job != null) {
                    job.cancel();
                }
                SocketClient socketClient = session.socketClient;
                if (socketClient != null) {
                    socketClient.disconnect();
                }
                session.socketClient = null;
                manager.client.close();
                // Clearing the singleton lets the next activity create a fresh manager.
                RemoteConnectionManager.instance = null;
                AppUtils.showLog("Disconnected");
            }
        }
        super.onDestroy();
    }
}
