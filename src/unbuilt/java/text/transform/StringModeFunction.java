/*
 * Function over strings whose behavior is fixed by mode. Mode 0 delegates to a static a_2 method,
 * mode 1 lowercases, and any other mode uppercases.
 */
package text.transform;

import com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2;

import java.util.function.Function;

public final class StringModeFunction implements Function {
  public final int mode;

  public StringModeFunction(int mode) {
    this.mode = mode;
  }

  @Override
  public final Object apply(Object object) {
    // A non-String input throws ClassCastException in every branch. The case-changing branches use
    // the default locale.
    switch (this.mode) {
      case 0 -> {
        return a_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) object);
      }
      case 1 -> {
        return ((String) object).toLowerCase();
      }
      default -> {
        return ((String) object).toUpperCase();
      }
    }
  }
}
