/*
 * Supplies a value derived from a stored Boolean on each get call: mode 0 passes it to
 * BidMachine.nullableMode, and every other mode passes it to BidMachine.enabledValue.
 */
package io.bidmachine;

public final class BooleanModeSupplier implements Suppliers.ResultProvider {

    public final int mode;
    public final Boolean value;

    public BooleanModeSupplier(int i, Boolean bool) {
        this.mode = i;
        this.value = bool;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                return BidMachine.nullableMode(value);
            default:
                return BidMachine.enabledValue(value);
        }
    }
}
