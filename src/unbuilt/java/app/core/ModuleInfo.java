/*
 * Holds a module's name, version and list of entries, plus one static set shared across all
 * instances. Each accessor checks Safety.disabledClasses first and returns null on a match;
 * getItemSet checks the class, while the instance methods check this object. Any Throwable raised
 * inside is passed to Safety.report and also yields null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.safety.Safety;

public final class ModuleInfo {
    /**
     * CopyOnWriteArraySet lets threads read without locking, and each iteration sees a snapshot of
     * the set.
     */
    public static final CopyOnWriteArraySet items = new CopyOnWriteArraySet();
    public final List entries;
    public final String name;
    public final String version;

    /**
     * The arguments arrive in the order name, entries, version.
     */
    public ModuleInfo(String str, List list, String str2) {
        this.name = str;
        this.version = str2;
        this.entries = list;
    }

    public static final CopyOnWriteArraySet getItemSet() {
        if (Safety.disabledClasses.contains(ModuleInfo.class)) {
            return null;
        }
        try {
            return items;
        } catch (Throwable th) {
            Safety.report(ModuleInfo.class, th);
            return null;
        }
    }

    public final String getName() {
        if (Safety.disabledClasses.contains(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            Safety.report(this, th);
            return null;
        }
    }

    public final ArrayList getItems() {
        if (Safety.disabledClasses.contains(this)) {
            return null;
        }
        try {
            // Returns a copy, so changes a caller makes do not touch entries; a null entries list
            // throws inside the try, is reported, and yields null.
            return new ArrayList((Collection) this.entries);
        } catch (Throwable th) {
            Safety.report(this, th);
            return null;
        }
    }
}
