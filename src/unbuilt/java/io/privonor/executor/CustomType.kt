/*
 * Marks an executor made from a label, printed as Custom(label=...).
 */
package io.privonor.executor

data class CustomType(val label: String) : JoExecutor.Type() {
    override fun toString(): String = "Custom(label=$label)"
}
