/*
 * Formats dates as UTC ISO-8601 strings with milliseconds. A null date, or a result that starts
 * with one of the placeholder prefixes, gives null.
 */
package io.privonor.core.net;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.text.StringsKt;

public abstract class IsoDateFormatter {

  public static final List INVALID_DATES = Arrays.asList("0001-01", "0000-00", "0000-01");

  public static final String formatUtc(final Date date) {
    if (null != date) {
      // Locale.US keeps the digits ASCII, and a new formatter per call means no SimpleDateFormat,
      // which is not thread-safe, is shared between calls.
      SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
      isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      final String format = isoFormat.format(date);
      for (Object invalidDate : INVALID_DATES) {
        if (StringsKt.startsWith(format, (String) invalidDate, false)) {
          return null;
        }
      }
      return format;
    } else {
      return null;
    }
  }
}
