/*
 * Runs one of two SpecialEffectsController steps on a stored operation, chosen by kind at
 * construction. Kind 0 applies the operation's final state if it is pending, and any other kind
 * removes the operation as finished. Controller and operation are captured once, so every run acts
 * on the same pair.
 */
package androidx.fragment.app;

public final class SpecialEffectsRunnable implements Runnable {
    public final int kind;
    public final SpecialEffectsController controller;
    public final SpecialEffectsController.FragmentStateManagerOperation operation;
    
    public SpecialEffectsRunnable(final SpecialEffectsController controller, final SpecialEffectsController.FragmentStateManagerOperation operation, final int kind) {
        this.kind = kind;
        this.controller = controller;
        this.operation = operation;
    }
    
    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                SpecialEffectsController.removeFinishedOperation(this.controller, this.operation);
                return;
            }
            case 0: {
                SpecialEffectsController.applyFinalStateIfPending(this.controller, this.operation);
                return;
            }
        }
    }
}
