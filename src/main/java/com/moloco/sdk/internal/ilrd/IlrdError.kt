/*
 * Wraps a failure reason string and prints it as Error(reason=…).
 */
package com.moloco.sdk.internal.ilrd

data class IlrdError(val reason: String) : SingletonBase() {
    override fun toString(): String = "Error(reason=$reason)"
}
