/*
 * Adapts seven SchemaManager static upgrade routines to the SchemaManager.Migration interface. An
 * int fixed at construction picks the routine, and upgrade passes the database straight to it and
 * returns nothing.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.sqlite.SQLiteDatabase;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements SchemaManager.Migration {
   // Selects which schema migration step this instance runs.
   public final int Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;

   /**
    * Any int is accepted here without a range check. The value only matters when upgrade runs.
    */
   public Wwwwwwwwwwwwwwwwwwwwwwwwww(int step) {
      this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = step;
   }

   @Override
   public final void upgrade(SQLiteDatabase database) {
      // Steps 0 to 5 each reach their own routine. Any other value, negative or above 5, falls to
      // the default routine, so an unexpected step never throws here.
      switch(this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
         case 0:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
            break;
         case 1:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
            break;
         case 2:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
            break;
         case 3:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
            break;
         case 4:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
            break;
         case 5:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
            break;
         default:
            SchemaManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(database);
      }
   }
}
