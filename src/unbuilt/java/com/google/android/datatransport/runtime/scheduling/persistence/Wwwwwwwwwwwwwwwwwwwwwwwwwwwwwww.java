/*
 * Carries a long plus either a TransportContext or an SQLiteEventStore. The constructor chosen
 * fixes which SQLiteEventStore static helper apply calls with its SQLiteDatabase input. Because
 * the constructor is overloaded on the second type, callers never supply a mode number themselves.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww implements SQLiteEventStore.Function {
   public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   // 0 when built with a TransportContext, 1 when built with an SQLiteEventStore.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   /**
    * Typed as Object because it holds either kind. apply casts it back by mode, and each
    * constructor sets the mode together with this field, so the two always agree.
    */
   public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(TransportContext context, long value) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 0;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = context;
   }

   /**
    * The helper for this case takes the store first, then the value, then the database. Case 0
    * passes the value first and the context second.
    */
   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(SQLiteEventStore store, long value) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 1;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = store;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (TransportContext)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         default:
            result = SQLiteEventStore.Kkkkkkkkkkkkkkkkkkkkkkkk((SQLiteEventStore)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
      }

      return result;
   }
}
