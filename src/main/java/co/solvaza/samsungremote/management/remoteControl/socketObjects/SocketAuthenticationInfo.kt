/*
 * Carries an optional client list, id and token, and any of them may be null.
 */
package co.solvaza.samsungremote.management.remoteControl.socketObjects

import androidx.annotation.Keep

@Keep
data class SocketAuthenticationInfo(
    val clients: List<SocketClientInfo>?,
    val id: String?,
    val token: String?
)
