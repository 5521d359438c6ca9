/*
 * Abstract subclass of ValueConverter that adds no members.
 */
package value.convert;

import values.ValueConverter;

public abstract class ConverterBase extends ValueConverter {
}
