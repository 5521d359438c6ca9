/*
 * Tags executors as CPU work. Every CpuType equals every other CpuType, they share one constant
 * hash code and print as CPU. Both constructors pass 0 to the base type.
 */
package io.privonor.executor;

public final class CpuType extends JoExecutor.Type {
    public static final CpuType CPU = new CpuType(0);

    public CpuType() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CpuType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -936853368;
    }

    @Override
    public final String toString() {
        return "CPU";
    }

    public CpuType(int i) {
        super(0);
    }
}
