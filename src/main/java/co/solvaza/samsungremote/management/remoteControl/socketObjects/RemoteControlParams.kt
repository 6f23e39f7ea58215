/*
 * Describes one remote command, where only DataOfCmd must be given and Cmd, TypeOfRemote and
 * Option have defaults.
 */
package co.solvaza.samsungremote.management.remoteControl.socketObjects

import androidx.annotation.Keep

@Keep
data class RemoteControlParams(
    val Cmd: String = "Click",
    val DataOfCmd: String,
    val TypeOfRemote: String = "SendRemoteKey",
    val Option: Boolean = false
)
