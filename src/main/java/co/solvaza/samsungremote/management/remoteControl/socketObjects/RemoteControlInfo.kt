/*
 * Wraps command parameters under a method name that defaults to ms.remote.control.
 */
package co.solvaza.samsungremote.management.remoteControl.socketObjects

import androidx.annotation.Keep

@Keep
data class RemoteControlInfo(
    val method: String = "ms.remote.control",
    val params: RemoteControlParams
)
