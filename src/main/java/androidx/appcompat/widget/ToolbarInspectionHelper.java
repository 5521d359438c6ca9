/*
 * Static PropertyMapper wrappers for Toolbar's inspectable properties, each registering one name
 * and returning the id the mapper assigns to it. Every method takes the attribute id from the
 * caller. Icons, titles, descriptions and the menu register as objects, insets and margins as
 * ints, and the popup theme as a resource id.
 */
package androidx.appcompat.widget;

import android.view.inspector.PropertyMapper;

public abstract class ToolbarInspectionHelper {
    public static int mapNavigationIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationIcon", i);
    }

    public static int mapNavigationContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("navigationContentDescription", i);
    }

    /**
     * The menu maps through mapObject, so its value is read back as an object, not as an id.
     */
    public static int mapMenu(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("menu", i);
    }

    public static int mapCollapseContentDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseContentDescription", i);
    }

    public static int mapLogoDescription(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logoDescription", i);
    }

    public static int mapLogo(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("logo", i);
    }

    /**
     * The start insets, with and without navigation, are separate ints, each with its own id.
     */
    public static int mapContentInsetStartWithNavigation(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStartWithNavigation", i);
    }

    public static int mapContentInsetStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetStart", i);
    }

    public static int mapTitleMarginBottom(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginBottom", i);
    }

    public static int mapTitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("title", i);
    }

    public static int mapSubtitle(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("subtitle", i);
    }

    /**
     * mapResourceId marks the value as a resource reference, so the inspector can show it as a
     * resource rather than as a bare int.
     */
    public static int mapPopupTheme(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapResourceId("popupTheme", i);
    }

    /**
     * The left and right insets register separately from the start and end insets, so each side
     * has its own id.
     */
    public static int mapContentInsetRight(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetRight", i);
    }

    public static int mapContentInsetLeft(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetLeft", i);
    }
}
