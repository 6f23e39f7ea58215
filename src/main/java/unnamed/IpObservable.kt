package unnamed

import io.reactivex.Observable
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Whether [host] accepts a TCP connection on [port] within [timeout] milliseconds: one value, found
 * on a new thread and delivered on the main thread. Failures are false, never errors.
 */
fun createIpObservable(host: String, port: Int, timeout: Int = 200): Observable<Boolean> {
    val probe = Observable.fromCallable {
        try {
            Socket().use { it.connect(InetSocketAddress(host, port), timeout) }
            true
        } catch (e: IOException) {
            false
        } catch (e: IllegalArgumentException) {
            false
        }
    }
    return AppUtils.runOnNewThread(probe).doOnNext { AppUtils.showLog("$host:$port reachable: $it") }
}
