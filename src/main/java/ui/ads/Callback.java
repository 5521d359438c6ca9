/*
 * A single action with no arguments and no result, run through perform.
 */
package ui.ads;

public interface Callback {
    void perform();
}
