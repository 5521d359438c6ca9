/*
 * Binds a height calculator and two offsets into a TabMeasurementFunction, so a measurement needs
 * only the width.
 */
package com.yandex.div.internal.widget.tabs;

public final class CardHeightMeasurement implements TabMeasurement.TabMeasurementFunction {

    public final BaseCardHeightCalculator calculator;

    public final int offsetStart;

    public final int offsetEnd;

    public CardHeightMeasurement(BaseCardHeightCalculator calculator2, int offsetStart2, int offsetEnd2) {
        this.calculator = calculator2;
        this.offsetStart = offsetStart2;
        this.offsetEnd = offsetEnd2;
    }

    public final int measureTab(int maxWidth) {
        // Each call delegates with the fixed offsets and the given maxWidth; nothing is cached
        // between calls.
        return BaseCardHeightCalculator.calculateHeight(this.calculator, this.offsetStart, this.offsetEnd, maxWidth);
    }
}
