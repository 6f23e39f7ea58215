/*
 * Holds one app list entry; only bitmap is mutable, so an image can be attached after
 * construction.
 */
package co.solvaza.samsungremote.objects.remoteControlObject.response

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
data class AppInfo(
    val appId: String,
    val app_type: Int?,
    val icon: String,
    val is_lock: Int,
    val name: String?,
    var bitmap: Bitmap?,
)
