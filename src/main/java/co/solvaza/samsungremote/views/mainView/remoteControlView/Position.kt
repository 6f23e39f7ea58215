/*
 * Pairs x and y coordinates with a creation timestamp in milliseconds by default.
 */
package co.solvaza.samsungremote.views.mainView.remoteControlView

import androidx.annotation.Keep

@Keep
data class Position(val x: Float, val y: Float, val time: Long = System.currentTimeMillis())
