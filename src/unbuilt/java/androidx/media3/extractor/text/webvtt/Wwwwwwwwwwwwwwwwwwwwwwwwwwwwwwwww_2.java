/*
 * A single comparator serves two element types, choosing the comparison from the integer given at
 * construction. The value 0 orders WebvttCueParser.Element objects, and any other value orders
 * WebvttCueInfo objects through WebvttSubtitle.
 */
package androidx.media3.extractor.text.webvtt;

import java.util.Comparator;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements Comparator {
  // Selects which of the two comparisons this instance performs.
  public final int Wwwwwwwwwwww;

  public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int classId) {
    this.Wwwwwwwwwwww = classId;
  }

  @Override // java.util.Comparator
  public final int compare(Object first, Object second) {
    switch (this.Wwwwwwwwwwww) {
      case 0:
        return WebvttCueParser.Element.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
            (WebvttCueParser.Element) first, (WebvttCueParser.Element) second);
      // Any non-zero id lands here, and arguments of another type fail the cast with a
      // ClassCastException.
      default:
        return WebvttSubtitle.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((WebvttCueInfo) first, (WebvttCueInfo) second);
    }
  }
}
