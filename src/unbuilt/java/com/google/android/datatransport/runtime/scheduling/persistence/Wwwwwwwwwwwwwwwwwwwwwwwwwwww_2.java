/*
 * Captures a count, a LogEventDropped.Reason and a String so that one SQLiteEventStore static
 * helper can run later over a database as an SQLiteEventStore.Function.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SQLiteEventStore.Function {
   public final String Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final LogEventDropped.Reason Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   /**
    * The constructor takes count, reason, name, but the helper receives them in a different order:
    * name, reason, count, then the database.
    */
   public Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(long count, LogEventDropped.Reason reason, String name) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = name;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = reason;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = count;
   }

   @Override
   public final Object apply(Object input) {
      long count = this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
      // The input must be an SQLiteDatabase. A non-null input of any other type throws
      // ClassCastException before the helper runs.
      SQLiteDatabase database = (SQLiteDatabase)input;
      return SQLiteEventStore.Kkkkkkkkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, count, database);
   }
}
