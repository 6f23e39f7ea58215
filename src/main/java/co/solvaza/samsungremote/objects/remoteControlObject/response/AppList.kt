/*
 * Wraps the nullable list of AppInfo entries inside an app list response.
 */
package co.solvaza.samsungremote.objects.remoteControlObject.response

import androidx.annotation.Keep

@Keep
 data class AppList(
    val data: List<AppInfo>?,
)
