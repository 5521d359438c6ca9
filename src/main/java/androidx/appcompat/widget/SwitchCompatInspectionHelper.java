/*
 * Static PropertyMapper wrappers for a switch's inspectable properties, plus several that are not
 * switch-specific, such as queryHint, the title margins and showDividers. Each method registers
 * one property name through a type-specific map call and returns the id the mapper assigns. All
 * but the last five take the attribute id from the caller; those five supply a fixed one in code.
 * Only the divider flag mapping needs an extra function, to turn a stored int into flag names.
 */
package androidx.appcompat.widget;

import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public abstract class SwitchCompatInspectionHelper {
    /**
     * Object-valued properties such as track and the tints go through mapObject, so no numeric
     * conversion is applied to them.
     */
    public static int mapTrackTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTint", i);
    }

    public static int mapTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("track", i);
    }

    public static int mapThumbTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTintMode", i);
    }

    public static int mapThumbTint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("thumbTint", i);
    }

    public static int mapThumbTextPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("thumbTextPadding", i);
    }

    public static int mapQueryHint(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("queryHint", i);
    }

    /**
     * Boolean properties register through mapBoolean, so whatever later reads this id must supply
     * a boolean value for it.
     */
    public static int mapIconifiedByDefault(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("iconifiedByDefault", i);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEndWithActions", i);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("measureWithLargestChild", i);
    }

    /**
     * Insets, margins, paddings and widths register as ints, so the inspector shows them as raw
     * numbers.
     */
    public static int mapContentInsetEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("contentInsetEnd", i);
    }

    public static int mapCollapseIcon(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("collapseIcon", i);
    }

    public static int mapTitleMarginTop(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginTop", i);
    }

    public static int mapTitleMarginStart(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginStart", i);
    }

    public static int mapTitleMarginEnd(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("titleMarginEnd", i);
    }

    public static int mapSwitchPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchPadding", i);
    }

    public static int mapSwitchMinWidth(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("switchMinWidth", i);
    }

    public static int mapSplitTrack(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("splitTrack", i);
    }

    public static int mapShowText(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapBoolean("showText", i);
    }

    public static int mapTrackTintMode(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("trackTintMode", i);
    }

    public static int mapDividerPadding(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapInt("dividerPadding", i);
    }

    /**
     * Unlike mapIntEnum, mapIntFlag has intFunction return the set of flag names present in one
     * int, so a single value can show several names at once.
     */
    public static int mapShowDividers(PropertyMapper propertyMapper, int i, IntFunction intFunction) {
        return propertyMapper.mapIntFlag("showDividers", i, intFunction);
    }

    public static int mapDivider(PropertyMapper propertyMapper, int i) {
        return propertyMapper.mapObject("divider", i);
    }

    /**
     * The constant ids below are fixed in code, not passed in; changing one makes the property map
     * to a different attribute.
     */
    public static int mapThumb(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("thumb", 16843074);
    }

    public static int mapTextOn(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOn", 16843045);
    }

    public static int mapTextOff(PropertyMapper propertyMapper) {
        return propertyMapper.mapObject("textOff", 16843044);
    }

    public static int mapMaxWidth(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("maxWidth", 16843039);
    }

    /**
     * imeOptions is mapped as a plain int, so its bits appear as one number rather than as named
     * flags, unlike showDividers.
     */
    public static int mapImeOptions(PropertyMapper propertyMapper) {
        return propertyMapper.mapInt("imeOptions", 16843364);
    }
}
