/*
 * Wraps a single fc value as a qg subtype, stored in a public final field.
 */
package com.yandex.div2;

public final class pg extends qg {
    public final fc Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    public pg(fc value) {
        this.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = value;
    }
}
