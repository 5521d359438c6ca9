/*
 * Empty final class; MetricEvent2 keeps an instance of it in its static Companion field.
 */
package com.moloco.sdk.acm;

public final class EventAttributesCompanion {
}
