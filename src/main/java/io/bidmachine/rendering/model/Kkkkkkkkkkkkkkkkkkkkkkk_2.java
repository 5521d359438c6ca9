/*
 * Declares an empty final class with no fields or methods.
 */
package io.bidmachine.rendering.model;

public final class Kkkkkkkkkkkkkkkkkkkkkkk_2 {
}
