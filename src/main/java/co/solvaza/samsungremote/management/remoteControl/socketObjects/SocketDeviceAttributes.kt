/*
 * Holds the non-null name and token used as a client's attributes.
 */
package co.solvaza.samsungremote.management.remoteControl.socketObjects

import androidx.annotation.Keep

@Keep
data class SocketDeviceAttributes(
    val name: String,
    val token: String,
)
