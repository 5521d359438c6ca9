/*
 * Picks one of five companion adjustment routines by an integer code fixed at construction and
 * applies it to each selection layout passed in.
 */
package androidx.compose.foundation.text.selection;

public final class SelectionAdjustmentChoice implements SelectionAdjustment {
    public final int adjustmentType;

    public SelectionAdjustmentChoice(int adjustmentType) {
        this.adjustmentType = adjustmentType;
    }

    @Override
    public final Selection adjust(SelectionLayout selection) {
        // Codes 0 to 3 map to choiceAdjust0 through choiceAdjust3. Any other code, such as 4, 7 or
        // -1, runs choiceAdjust4, so out-of-range codes never fail here.
        switch (adjustmentType) {
            case 0:
                return SelectionAdjustment.Companion.choiceAdjust0(selection);
            case 1:
                return SelectionAdjustment.Companion.choiceAdjust1(selection);
            case 2:
                return SelectionAdjustment.Companion.choiceAdjust2(selection);
            case 3:
                return SelectionAdjustment.Companion.choiceAdjust3(selection);
            default:
                return SelectionAdjustment.Companion.choiceAdjust4(selection);
        }
    }
}
