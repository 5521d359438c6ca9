/*
 * Pairs an SQLiteEventStore with one argument so that three static store helpers can run over an
 * SQLiteDatabase as an SQLiteEventStore.Function. Modes 0 and 1 treat the argument as a
 * TransportContext and call different helpers. Every other mode treats it as a String.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements SQLiteEventStore.Function {
   // Selects which store operation this instance runs.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final SQLiteEventStore Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   /**
    * Held as Object, so its type must match the mode given with it: a TransportContext for modes 0
    * and 1, and a String otherwise. A non-null mismatch throws ClassCastException in apply.
    */
   public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   /**
    * Nothing is checked here; a wrong pairing of argument and mode only surfaces when apply runs.
    */
   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SQLiteEventStore store, Object argument, int mode) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = store;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = argument;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (TransportContext)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         case 1:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (TransportContext)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         default:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (String)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
      }

      return result;
   }
}
