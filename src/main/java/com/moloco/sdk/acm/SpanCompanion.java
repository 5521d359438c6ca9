/*
 * Empty final class; MetricEvent keeps an instance of it in its static Companion field.
 */
package com.moloco.sdk.acm;

public final class SpanCompanion {
}
