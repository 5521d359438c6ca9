/*
 * Holds the package name of the target app; toString prints it under the ClickInfo label.
 */
package io.privonor.core.net

data class ClickInfo2(val targetAppPackageName: String) {
    override fun toString(): String = "ClickInfo(targetAppPackageName=$targetAppPackageName)"
}
