/*
 * Binds an SQLiteEventStore instance to three of its static helpers so the pair can be passed as
 * an SQLiteEventStore.Function. Mode 0 expects an SQLiteDatabase input, while mode 1 and every
 * other mode expect a Cursor. Each branch calls a different helper.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SQLiteEventStore.Function {
   // Selects which store operation this instance runs.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final SQLiteEventStore Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   /**
    * The store is passed through as given to whichever helper apply picks. The mode is only read
    * when apply runs.
    */
   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SQLiteEventStore store, int mode) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = store;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            result = SQLiteEventStore.Kkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         case 1:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Cursor)input);
            break;
         default:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Cursor)input);
      }

      return result;
   }
}
