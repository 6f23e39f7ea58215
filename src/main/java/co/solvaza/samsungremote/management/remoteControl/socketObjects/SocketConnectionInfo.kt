/*
 * Pairs an optional event name with optional authentication data.
 */
package co.solvaza.samsungremote.management.remoteControl.socketObjects

import androidx.annotation.Keep

@Keep
data class SocketConnectionInfo(
    val data: SocketAuthenticationInfo?,
    val event: String?,
) {
    /**
     * Yields null when either data or its token is absent.
     */
    val connectionToken
        get() = data?.token
}
