/*
 * Maps a mode number to one of ten operations that capture no state, so each can be passed as an
 * SQLiteEventStore.Function. Modes 0, 1, 2, 3 and 5 read from a Cursor, and modes 4 and 8 take an
 * SQLiteDatabase. Mode 6 and the default take a Throwable, and mode 7 advances the cursor.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SQLiteEventStore.Function {
   // Selects which store operation this instance runs.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(int mode) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            result = SQLiteEventStore.Wwwww((Cursor)input);
            break;
         case 1:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwww((Cursor)input);
            break;
         case 2:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Cursor)input);
            break;
         case 3:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwww((Cursor)input);
            break;
         case 4:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwww((SQLiteDatabase)input);
            break;
         case 5:
            result = SQLiteEventStore.Kkkkkkkkkkkkkkkkk((Cursor)input);
            break;
         case 6:
            result = SQLiteEventStore.Www((Throwable)input);
            break;
         case 7:
            // moveToNext returns a primitive boolean, which is boxed to fit the Object result. It
            // is false once the cursor has moved past its last row.
            result = ((Cursor)input).moveToNext();
            break;
         case 8:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwww((SQLiteDatabase)input);
            break;
         // Any mode above 8 or below 0 lands here and needs a Throwable input.
         default:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww((Throwable)input);
      }

      return result;
   }
}
