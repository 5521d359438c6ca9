/*
 * Callback with one no-argument method that a caller runs once a permission has been granted.
 */
package io.privonor.core.net;

public interface PermissionCallback {

    void onGranted();
}
