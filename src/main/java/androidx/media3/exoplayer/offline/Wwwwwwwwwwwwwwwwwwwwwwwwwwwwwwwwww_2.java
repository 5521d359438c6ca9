package androidx.media3.exoplayer.offline;

/** Helpers to navigate through results in a {@link DownloadCursor}. */
public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

  /** Moves to the previous position; returns whether the move succeeded. */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    // From position 0 this asks for -1; the result is whatever moveToPosition returns for that
    // position.
    return downloadCursor.moveToPosition(downloadCursor.getPosition() - 1);
  }

  /** Moves to the next position; returns whether the move succeeded. */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    // From the last row this asks for getCount(), one past the end.
    return downloadCursor.moveToPosition(downloadCursor.getPosition() + 1);
  }

  /** Moves to the last position; returns whether the move succeeded. */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    // On an empty cursor this asks for position -1.
    return downloadCursor.moveToPosition(downloadCursor.getCount() - 1);
  }

  /** Moves to the first position; returns whether the move succeeded. */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    // On an empty cursor, position 0 does not exist, so the result depends on moveToPosition.
    return downloadCursor.moveToPosition(0);
  }

  /**
   * Returns {@code true} if the cursor points to the last row, {@code false} otherwise or if it is
   * empty.
   */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    int cursorSize = downloadCursor.getCount();
    // The size check matters: an empty cursor at position -1 would otherwise match 0 - 1 and
    // report last.
    return (downloadCursor.getPosition() == (cursorSize - 1)) && cursorSize != 0;
  }

  /**
   * Returns {@code true} if the cursor points to the first row, {@code false} otherwise or if it
   * is empty.
   */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    // Requiring a non-empty cursor keeps an empty one from reporting first.
    return downloadCursor.getPosition() == 0 && downloadCursor.getCount() != 0;
  }

  /**
   * Returns {@code true} if the cursor points before the first row, or if it is empty, {@code
   * false} otherwise.
   */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    int cursorSize = downloadCursor.getCount();
    // An empty cursor always counts as before the first row, whatever its position.
    return cursorSize == 0 || downloadCursor.getPosition() == -1;
  }

  /**
   * Returns {@code true} if the cursor points after the last row, or if it is empty, {@code
   * false} otherwise.
   */
  public static boolean Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DownloadCursor downloadCursor) {
    int cursorSize = downloadCursor.getCount();
    // With 3 rows, position 3 is after the last; an empty cursor always counts as after the last.
    return cursorSize == 0 || downloadCursor.getPosition() == downloadCursor.getCount();
  }
}
