/*
 * Toggle-group listener that relays button-checked events to either TimePickerTextInputPresenter
 * or TimePickerView through a static method on each, based on an int stored at construction. The
 * target is kept as a plain Object and cast only when an event arrives, so one class serves both
 * owners.
 */
package com.google.android.material.timepicker;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    // selects which target call onButtonChecked() makes
    public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    /**
     * Receives the event; must be a TimePickerTextInputPresenter when the selector is 0 and a
     * TimePickerView otherwise.
     */
    public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = i;
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = obj;
    }

    @Override // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int i, boolean z) {
        switch (this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
            case 0:
                TimePickerTextInputPresenter.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TimePickerTextInputPresenter) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, materialButtonToggleGroup, i, z);
                return;
            default:
                TimePickerView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((TimePickerView) this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, materialButtonToggleGroup, i, z);
                return;
        }
    }
}
