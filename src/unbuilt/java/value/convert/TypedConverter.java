/*
 * Converts values to one of four boxed types chosen by a code fixed at construction. convert maps
 * numbers directly and sends strings through ValueConverter.parseValue, while parse turns text
 * into the chosen type and returns null when it cannot be parsed.
 */
package value.convert;

import values.ValueConverter;

public final class TypedConverter extends ValueConverter {
    // 0 = boolean, 1 = double, 2 = int, anything else = long
    public final int type;

    public TypedConverter(int i) {
        super();
        this.type = i;
    }

    /**
     * A null argument returns null for codes 0 and 2 and for long, but throws NullPointerException
     * for code 1, which calls toString on it.
     */
    public Object convert(Object obj) {
        int i = this.type;
        if (i == 1) {
            if (obj instanceof Integer) {
                return Double.valueOf(((Integer) obj).intValue());
            }
            // Other Number types such as Float fall through to text parsing: 1.5f becomes "1.5"
            // and then 1.5.
            if (obj instanceof Long) {
                return Double.valueOf(((Long) obj).longValue());
            }
            if (obj instanceof String) {
                // The cast assumes parseValue yields a Double for this converter.
                return (Double) ValueConverter.parseValue(this, (String) obj);
            }
            String str = obj.toString();
            Double d = null;
            try {
                d = Double.parseDouble(str);
            } catch (Throwable e) {
                // unparsable text yields null
            }
            return d;
        }
        if (i == 2) {
            if (obj instanceof Number) {
                // intValue truncates and wraps: 3.9 gives 3, and the long 4294967297 gives 1.
                return Integer.valueOf(((Number) obj).intValue());
            }
            if (obj instanceof String) {
                return (Integer) ValueConverter.parseValue(this, (String) obj);
            }
            return null;
        }
        if (i == 0) {
            if (obj instanceof Number) {
                // Any nonzero value, including 0.5 or NaN, gives true.
                return Boolean.valueOf(((Number) obj).doubleValue() != 0);
            }
            if (obj instanceof String) {
                return (Boolean) ValueConverter.parseValue(this, (String) obj);
            }
            return null;
        }
        // Every code other than 0, 1 and 2 converts to long.
        if (obj instanceof Number) {
            return Long.valueOf(((Number) obj).longValue());
        }
        if (obj instanceof String) {
            return (Long) ValueConverter.parseValue(this, (String) obj);
        }
        return null;
    }

    @Override
    public final Object parse(String str) {
        switch (this.type) {
            case 0:
                // Only "true", ignoring case, gives true; any other text, including null, gives
                // false.
                return Boolean.valueOf(Boolean.parseBoolean(str));
            case 1: {
                Double d = null;
                try {
                    // Null text throws NullPointerException inside parseDouble, which the catch
                    // turns into a null result.
                    d = Double.parseDouble(str);
                } catch (Throwable e) {
                    // unparsable text yields null
                }
                return d;
            }
            case 2: {
                Integer integer = null;
                try {
                    // Text such as "3.0" or a value beyond the int range fails here and yields
                    // null.
                    integer = Integer.parseInt(str);
                } catch (Throwable e) {
                    // unparsable text yields null
                }
                return integer;
            }
            default: {
                Long l = null;
                try {
                    l = Long.parseLong(str);
                } catch (Throwable e) {
                    // unparsable text yields null
                }
                return l;
            }
        }
    }
}
