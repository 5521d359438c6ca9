/*
 * Wraps a fixed long so that one of two SQLiteEventStore static helpers can be passed as an
 * SQLiteEventStore.Function. In mode 0, apply casts its input to SQLiteDatabase; in every other
 * mode it casts to Cursor. The helper's result is returned unchanged.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwww implements SQLiteEventStore.Function {
   // Selects which store operation this instance runs.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   public Wwwwwwwwwwwwwwwwwwwwwwwwwww(long value, int mode) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      // The input type must match the mode. A Cursor with mode 0, or a database with any other
      // mode, throws ClassCastException.
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            result = SQLiteEventStore.Kkkkkkkkkkkkkkk(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         default:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Cursor)input);
      }

      return result;
   }
}
