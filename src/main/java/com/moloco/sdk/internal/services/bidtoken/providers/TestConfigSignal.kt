/*
 * Holds an optional JSON configuration string as an immutable value, with data-class equality and
 * copying.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

data class TestConfigSignal(val configJson: String?)
