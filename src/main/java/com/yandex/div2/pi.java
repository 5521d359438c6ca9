/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package com.yandex.div2;

public final class pi {}
