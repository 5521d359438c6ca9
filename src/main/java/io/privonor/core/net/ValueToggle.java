package io.privonor.core.net;

public abstract class ValueToggle {
    private static final int STATE_TRUE = 1;
    private static final int STATE_FLIP = 2;

    /**
     * Any state other than 1, including 2, 0 or negative values, maps to 1; only 1 maps to 2.
     */
    public static int toggle(int currentState) {
        return currentState == STATE_TRUE ? STATE_FLIP : STATE_TRUE;
    }

}
