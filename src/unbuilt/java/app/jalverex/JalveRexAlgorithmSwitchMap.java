/*
 * Maps each JalveRexAlgorithmType ordinal to a case number for switch statements: ColorHistogram
 * 1, BrightnessVariance 2, EdgeDetection 3.
 */
package app.jalverex;

import io.bidmachine.rendering.model.JalveRexAlgorithmType;

public abstract class JalveRexAlgorithmSwitchMap {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$JalveRexAlgorithmType;

    static {
        int[] iArr = new int[JalveRexAlgorithmType.values().length];
        // If a constant is missing from the runtime enum, the NoSuchFieldError is ignored and its
        // slot stays 0, as do slots for any unlisted constants.
        try {
            iArr[JalveRexAlgorithmType.ColorHistogram.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[JalveRexAlgorithmType.BrightnessVariance.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[JalveRexAlgorithmType.EdgeDetection.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        $SwitchMap$io$bidmachine$rendering$model$JalveRexAlgorithmType = iArr;
    }
}
