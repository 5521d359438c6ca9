/*
 * Binds two objects and an int so that a later one-argument call can complete the work. Tag 0
 * passes a scope, the int, a MutableObjectIntMap and the incoming Composition to
 * RecomposeScopeImpl. Any other tag passes a String, the int, ContentValues and the incoming
 * database to the Room auto-closing database helper.
 */
package androidx.compose.runtime;

import android.content.ContentValues;

import androidx.collection.MutableObjectIntMap;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwww implements Function1 {
    public final int Wwwwwwwwwwww;
    public final Object Wwwwwwwwww;
    public final int Wwwwwwwwwww;
    public final Object Wwwwwwwww;

    /**
     * The tag is the last parameter but is stored first, while obj and obj2 keep their order, so
     * swapping them at a call site breaks the casts in invoke.
     */
    public Wwwwwwwwwwwwwwwwwwwwwwwwww(Object obj, int i, Object obj2, int i2) {
        this.Wwwwwwwwwwww = i2;
        this.Wwwwwwwwww = obj;
        this.Wwwwwwwwwww = i;
        this.Wwwwwwwww = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.Wwwwwwwwwwww) {
            case 0:
                return RecomposeScopeImpl.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((RecomposeScopeImpl) this.Wwwwwwwwww, this.Wwwwwwwwwww, (MutableObjectIntMap) this.Wwwwwwwww, (Composition) obj);
            default:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww((String) this.Wwwwwwwwww, this.Wwwwwwwwwww, (ContentValues) this.Wwwwwwwww, (SupportSQLiteDatabase) obj);
        }
    }
}
