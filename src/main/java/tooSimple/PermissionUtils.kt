package tooSimple

import android.content.Context
import permissions.dispatcher.PermissionUtils as DispatcherPermissionUtils

/** Permission checks, handed on to PermissionsDispatcher's. */
object PermissionUtils {
    fun allGranted(vararg grantResults: Int): Boolean = DispatcherPermissionUtils.verifyPermissions(*grantResults)

    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        DispatcherPermissionUtils.hasSelfPermissions(context, *permissions)
}
