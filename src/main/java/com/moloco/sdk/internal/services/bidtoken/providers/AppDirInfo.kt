package com.moloco.sdk.internal.services.bidtoken.providers

/**
 * Data class for app directory-related information.
 *
 * @property appDirSize The size of the app's directory.
 */
internal data class AppDirInfo(
    val appDirSize: Long?
)
