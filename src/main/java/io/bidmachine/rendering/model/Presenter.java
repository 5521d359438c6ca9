/*
 * Final class with no members, so instances carry no data.
 */
package io.bidmachine.rendering.model;

public final class Presenter {
}
