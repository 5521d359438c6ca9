/*
 * Supplier whose get() returns whatever a static method on
 * Suppliers.NonSerializableMemoizingSupplier produces; it holds no state.
 */
package com.google.common.base;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Supplier {
    @Override // com.google.common.base.Supplier
    public final Object get() {
        return Suppliers.NonSerializableMemoizingSupplier.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww();
    }
}
