/*
 * Pairs a list of permission names with a callback that receives a Boolean result.
 */
package co.solvaza.samsungremote.management

import androidx.annotation.Keep

@Keep
data class PermissionRequest(
    val permissionList: List<String>,
    val callback: (Boolean) -> Unit,
)
