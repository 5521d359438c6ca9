/*
 * A data class that carries a single string id.
 */
package com.moloco.sdk.internal.services

import com.facebook.appevents.cloudbridge.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww

data class Available(val id: String) : Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
