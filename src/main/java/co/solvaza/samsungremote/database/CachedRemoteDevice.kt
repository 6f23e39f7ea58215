/*
 * Stores a cached device's host, name and version; checkValid treats the device as valid when any
 * of ports 8002, 8001 or 55000 is reachable.
 */
package co.solvaza.samsungremote.database

import androidx.annotation.Keep
import io.reactivex.functions.Function3
import io.reactivex.Observable
import unnamed.AppUtils

@Keep
data class CachedRemoteDevice(
    val host: String,
    val friendlyName: String,
    val deviceVersion: String,
) {
    fun checkValid(): Observable<Boolean> {
        // zip waits for one result from each check; false, true, false gives true.
        return Observable.zip(
            AppUtils.checkReachable(host, 8002),
            AppUtils.checkReachable(host, 8001),
            AppUtils.checkReachable(host, 55000),
            Function3<Boolean, Boolean, Boolean, Boolean> { on8002, on8001, on55000 -> on8002 || on8001 || on55000 }
        )
    }
}
