/*
 * Describes one client, and every field is nullable, so readers must handle missing values.
 */
package co.solvaza.samsungremote.management.remoteControl.socketObjects

import androidx.annotation.Keep

@Keep
data class SocketClientInfo(
    val attributes: SocketDeviceAttributes?,
    val connectTime: Long?,
    val deviceName: String?,
    val id: String?,
    val isHost: Boolean?
)
