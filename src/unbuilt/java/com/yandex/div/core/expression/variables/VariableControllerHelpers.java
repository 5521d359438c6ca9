/*
 * Static helpers around VariableController: one forwards a variable-change subscription after
 * filling in an omitted notifyInitial flag, and the other returns the shared empty Kotlin list
 * whatever controller is passed.
 */
package com.yandex.div.core.expression.variables;

import com.yandex.div.core.Disposable;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class VariableControllerHelpers {
    // Default-arguments bridge: bit 2 of the mask means notifyInitial was omitted.
    public static Disposable subscribeToVariablesChange(
            VariableController controller,
            List variableNames,
            boolean notifyInitial,
            Function1 observer,
            int mask,
            Object marker
    ) {
        // A non-null marker is rejected with UnsupportedOperationException instead of being
        // forwarded to the controller.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: subscribeToVariablesChange");
        } else {
            // Example: a mask of 2 or 3 has the value-2 bit set, so notifyInitial becomes false
            // even if true was passed, while a mask of 0 or 1 keeps the given value.
            if ((mask & 2) != 0) {
                notifyInitial = false;
            }
            return controller.subscribeToVariablesChange(variableNames, notifyInitial, observer);
        }
    }
    /**
     * The controller argument is never read, so every call returns the same empty list instance.
     */
    public static List getEmptyVariables(VariableController controller) {
        return EmptyList.INSTANCE;
    }
}
