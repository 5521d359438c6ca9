/*
 * Field-less marker class whose instances carry no state and compare by identity.
 */
package io.bidmachine.rendering.model;

public final class EmptyModelC {
}
