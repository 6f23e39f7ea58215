// Stand-in for the TV discovery SDK's search with its listener (not a dependency of this build).
// Instead of the SDK's network scan it asks the hosts that the system property "tv.discovery.hosts"
// names (comma-separated "host" or "host:port", default 127.0.0.1, port default 8001) for their
// device info at http://host:port/api/v2/ and reports each TV that answers.
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * start() asks every configured host once, on a background thread; each TV that answers reaches
 * the listener on the main thread. stop() drops the answers still to come; a new start() begins a
 * new round.
 */
public final class TvSearch {
    public static final String HOSTS_PROPERTY = "tv.discovery.hosts";
    private static final String TAG = "TvSearch";
    private static final int TIMEOUT_MS = 2000;

    /** Told of each TV the search finds. */
    public interface OnServiceFoundListener {
        void onFound(DeviceService service);
    }

    private final OnServiceFoundListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The running search; answers of a stopped search are dropped. */
    private volatile Object current;

    public TvSearch(OnServiceFoundListener listener) {
        this.listener = listener;
    }

    public synchronized void start() {
        Object token = new Object();
        this.current = token;
        Thread thread = new Thread(() -> search(token), "tv-search");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stop() {
        this.current = null;
    }

    private void search(Object token) {
        for (String entry : hosts()) {
            if (this.current != token) {
                return;
            }
            String host = entry;
            int port = DeviceService.DEVICE_INFO_PORT;
            int colon = entry.lastIndexOf(':');
            if (colon > 0 && entry.indexOf(':') == colon) {
                host = entry.substring(0, colon);
                try {
                    port = Integer.parseInt(entry.substring(colon + 1));
                } catch (NumberFormatException e) {
                    Log.w(TAG, "bad port in " + entry);
                    continue;
                }
            }
            try {
                DeviceService service = DeviceService.getByURI(DeviceService.deviceInfoUri(host, port), TIMEOUT_MS);
                this.mainHandler.post(() -> {
                    if (this.current == token) {
                        this.listener.onFound(service);
                    }
                });
            } catch (IOException e) {
                Log.i(TAG, "no TV at " + entry + ": " + e.getMessage());
            }
        }
    }

    private static List<String> hosts() {
        List<String> hosts = new ArrayList<>();
        for (String part : System.getProperty(HOSTS_PROPERTY, "127.0.0.1").split(",")) {
            String host = part.trim();
            if (!host.isEmpty()) {
                hosts.add(host);
            }
        }
        return hosts;
    }
}
