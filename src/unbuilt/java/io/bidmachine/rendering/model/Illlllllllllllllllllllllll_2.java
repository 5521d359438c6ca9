/*
 * Declares an empty final class that implements Kkkkkk.
 */
package io.bidmachine.rendering.model;

public final class Illlllllllllllllllllllllll_2 implements Kkkkkk {
}
