/*
 * ViewFactory that builds one kind of view per instance, picked by the int fixed at construction.
 * Types 0 to 17 each call a matching static creator on DivViewCreator, passing the owner, and any
 * other value builds a tabs view through DivTabsBinder instead. createView() keeps no state
 * between calls, so each view comes straight from the static method with no caching in this class.
 */
package com.yandex.div.core.view2;

import android.view.View;

import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.internal.viewpool.ViewFactory;

public final class DivViewFactory implements ViewFactory {

    /** Selects which kind of view {@link #createView()} builds. */
    public final int type;
    /**
     * Read as a DivViewCreator for types 0 to 17 and as a DivTabsBinder otherwise; a mismatch
     * throws ClassCastException only when createView() runs.
     */
    public final Object owner;

    public DivViewFactory(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final View createView() {
        // Example: type 4 goes to createTabs on a DivViewCreator, while type 18 or -1 falls to the
        // default branch.
        switch (type) {
            case 0:
                return DivViewCreator.createContainer((DivViewCreator) owner);
            case 1:
                return DivViewCreator.createGrid((DivViewCreator) owner);
            case 2:
                return DivViewCreator.createGallery((DivViewCreator) owner);
            case 3:
                return DivViewCreator.createPager((DivViewCreator) owner);
            case 4:
                return DivViewCreator.createTabs((DivViewCreator) owner);
            case 5:
                return DivViewCreator.createState((DivViewCreator) owner);
            case 6:
                return DivViewCreator.createCustom((DivViewCreator) owner);
            case 7:
                return DivViewCreator.createText((DivViewCreator) owner);
            case 8:
                return DivViewCreator.createImage((DivViewCreator) owner);
            case 9:
                return DivViewCreator.createGifImage((DivViewCreator) owner);
            case 10:
                return DivViewCreator.createSeparator((DivViewCreator) owner);
            case 11:
                return DivViewCreator.createLinearContainer((DivViewCreator) owner);
            case 12:
                return DivViewCreator.createWrapContainer((DivViewCreator) owner);
            case 13:
                return DivViewCreator.createSlider((DivViewCreator) owner);
            case 14:
                return DivViewCreator.createInput((DivViewCreator) owner);
            case 15:
                return DivViewCreator.createSelect((DivViewCreator) owner);
            case 16:
                return DivViewCreator.createVideo((DivViewCreator) owner);
            case 17:
                return DivViewCreator.createSwitch((DivViewCreator) owner);
            // Only branch that needs a DivTabsBinder owner, and it also catches every type outside
            // 0 to 17.
            default:
                return DivTabsBinder.createTabsView((DivTabsBinder) owner);
        }
    }
}
