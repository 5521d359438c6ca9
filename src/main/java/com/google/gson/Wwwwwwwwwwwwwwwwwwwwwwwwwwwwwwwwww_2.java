/*
 * Always returns an immutable empty list, ignoring both the naming strategy and the field it is
 * given.
 */
package com.google.gson;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static List Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(FieldNamingStrategy fieldNamingStrategy, Field field) {
        return Collections.emptyList();
    }
}
