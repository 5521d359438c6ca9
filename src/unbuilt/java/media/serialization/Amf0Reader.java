/*
 * Decodes AMF0-encoded values from a ByteReader. parseTypedValue switches on a type byte the
 * caller has already read and recurses for the container types, while strings, ECMA arrays and
 * strict arrays read their own length prefixes. Null results for unsupported types are left out of
 * containers rather than stored. Collection capacities pass through initialCapacity, so a declared
 * count larger than the remaining bytes does not size the collection.
 */
package media.serialization;

import buffer.ByteReader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import payload.PayloadState;

/**
 * AMF0 value parser.
 */
public final class Amf0Reader extends PayloadState {

  public long position;
  public long[] offsets;
  public long[] sizes;

  public Amf0Reader(Object source, int type) {
    super(source, type);
  }

  public static String parseString(ByteReader data) {
    // After the 16-bit length is read, data.position points at the string bytes; skipping them
    // first leaves the reader past the string before decoding.
    int size = data.readUnsignedShort();
    int offset = data.position;
    data.skipBytes(size);
    // This String constructor decodes with the platform default charset.
    return new String(data.data, offset, size);
  }

  public static HashMap<String, Object> parseEcmaArray(ByteReader data) {
    int count = data.readUnsignedInt();
    HashMap<String, Object> array = new HashMap<>(initialCapacity(count, data));

    for (int pair = 0; pair < count; pair++) {
      String key = parseString(data);
      Object value = parseTypedValue(data.readUnsignedByte(), data);
      // A value of unknown type yields null and is left out, although its key has already been
      // read.
      if (value != null) {
        array.put(key, value);
      }
    }
    return array;
  }

  public static Serializable parseTypedValue(int type, ByteReader data) {
    switch (type) {
      case 0: // Number
        // AMF0 numbers are 8-byte IEEE 754 doubles, so the raw bits are reinterpreted rather than
        // converted.
        return Double.longBitsToDouble(data.readLong());
      case 1: // Boolean
        return data.readUnsignedByte() == 1;
      case 2: // String
        return parseString(data);
      case 3: // Object, terminated by type 9
        HashMap<String, Object> object = new HashMap<>();
        while (true) {
          String key = parseString(data);
          int val = data.readUnsignedByte();
          // Type 9 closes the object; the empty key read just before it belongs to that end
          // marker.
          if (val == 9) {
            break;
          }
          Object value = parseTypedValue(val, data);
          if (value != null) {
            object.put(key, value);
          }
        }
        return object;
      case 8: // ECMA array
        return parseEcmaArray(data);
      case 10: // Array
        int count = data.readUnsignedInt();
        ArrayList<Object> array = new ArrayList<>(initialCapacity(count, data));
        for (int item = 0; item < count; item++) {
          Object value = parseTypedValue(data.readUnsignedByte(), data);
          if (value != null) {
            array.add(value);
          }
        }
        return array;
      case 11: // Date
        // The double millisecond value is truncated toward zero by the cast, for example 1.9
        // becomes 1.
        Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
        data.skipBytes(2); // timezone
        return date;
      default:
        return null;
    }
  }

  private static int initialCapacity(int count, ByteReader data) {
    // Every element occupies at least one byte of the remaining input.
    int remaining = Math.max(0, data.data.length - data.position);
    // Example: a count of 1000 with 40 bytes left gives capacity 40, and a negative count, as from
    // an unsigned value above the int range, gives 0.
    return Math.max(0, Math.min(count, remaining));
  }
}
