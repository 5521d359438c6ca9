/*
 * Empty interface with no members, used as the declared type of the element held by
 * ElementWrapper.
 */
package io.bidmachine.rendering.model;

public interface Element {
}
