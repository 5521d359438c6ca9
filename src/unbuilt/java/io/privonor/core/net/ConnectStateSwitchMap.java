/*
 * Holds a lookup table indexed by ConnectState ordinal, where ordinal 0 maps to 1 and every other
 * ordinal to 0.
 */
package io.privonor.core.net;

public abstract class ConnectStateSwitchMap {
    public static final int[] $SwitchMap$io$privonor$core$net$ConnectState;

    static {
        int[] iArr = new int[ConnectState.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$io$privonor$core$net$ConnectState = iArr;
    }
}
