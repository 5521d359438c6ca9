/*
 * Holds an SQLiteEventStore and two extra objects so that four store helpers can run as an
 * SQLiteEventStore.Function. The mode decides both which types the two objects must have and what
 * apply's input must be. Modes 0 and 2 take an SQLiteDatabase, while mode 1 and the default take a
 * Cursor.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.database.Cursor;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SQLiteEventStore.Function {
   // Selects which store operation this instance runs.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final SQLiteEventStore Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   /**
    * Expected types by mode for this field and the next: mode 0 needs HashMap and
    * ClientMetrics.Builder, mode 1 needs ArrayList and TransportContext, and mode 2 needs
    * EventInternal and TransportContext. Any other mode needs Map and ClientMetrics.Builder.
    */
   public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   /**
    * Neither object is checked here. A type that does not fit the mode throws ClassCastException
    * only when apply runs.
    */
   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(SQLiteEventStore store, Object first, Object second, int mode) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = store;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = first;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = second;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            // Both this branch and the default carry a ClientMetrics.Builder as the second object.
            // This one takes an SQLiteDatabase input, while the default reads a Cursor.
            result = SQLiteEventStore.Kkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (HashMap)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (ClientMetrics.Builder)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         case 1:
            result = SQLiteEventStore.Kkkkkkkkkkkkkkkkkkkkkkk(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (ArrayList)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (TransportContext)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Cursor)input);
            break;
         case 2:
            result = SQLiteEventStore.Wwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (EventInternal)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (TransportContext)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (SQLiteDatabase)input);
            break;
         default:
            result = SQLiteEventStore.Wwwwwwwwwwwwwwwwwwwww(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Map)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (ClientMetrics.Builder)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Cursor)input);
      }

      return result;
   }
}
