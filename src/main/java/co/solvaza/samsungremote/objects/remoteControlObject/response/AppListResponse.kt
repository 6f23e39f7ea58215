/*
 * Top-level app list message whose data carries the AppList; every field may be null.
 */
package co.solvaza.samsungremote.objects.remoteControlObject.response

import androidx.annotation.Keep

@Keep
data class AppListResponse(
    val data: AppList?,
    val event: String?,
    val from: String?,
)
