/*
 * Adapter that serves two KeyParser lookups through TypedValues.AttributesType: a numeric
 * attribute id maps to its data type, and an attribute name maps to its id.
 */
package androidx.constraintlayout.core.motion.parse;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements KeyParser.Ids, KeyParser.DataType {
    @Override
    public int get(int i) {
        return TypedValues.AttributesType.getType(i);
    }

    @Override
    public int get(String str) {
        return TypedValues.AttributesType.getId(str);
    }
}
