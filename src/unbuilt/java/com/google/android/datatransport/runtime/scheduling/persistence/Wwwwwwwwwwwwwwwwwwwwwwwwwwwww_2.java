/*
 * Acts as both an SQLiteEventStore.Function and an SQLiteEventStore.Producer around one stored
 * object. apply ignores the mode and passes that object and a Cursor to a store helper. produce
 * picks by mode between a helper over a database and a SchemaManager's writable database.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 implements SQLiteEventStore.Function, SQLiteEventStore.Producer {
   // Selects what produce() returns.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
   /**
    * Its runtime type must suit the call made: HashMap for apply, SQLiteDatabase for produce in
    * mode 1, and SchemaManager for produce in any other mode. Otherwise a ClassCastException is
    * thrown.
    */
   public final Object Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   public Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(Object value, int mode) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = mode;
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
   }

   @Override
   public Object apply(Object input) {
      return SQLiteEventStore.Kkkkkkkkkkkkkkkkkkkkkkkkk((HashMap)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww, (Cursor)input);
   }

   @Override
   public Object produce() {
      Object result;
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 1:
            result = SQLiteEventStore.Wwwwwww((SQLiteDatabase)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
            break;
         default:
            result = ((SchemaManager)this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww).getWritableDatabase();
      }

      return result;
   }
}
