/*
 * Holds a host, port and JSON string for a socket connection.
 */
package co.solvaza.samsungremote.database

import androidx.annotation.Keep

@Keep
data class SocketConnectionData(
    val host: String,
    val port: Int,
    val jsonInfo: String,
)
