/*
 * Immutable record of a JalveRexAlgorithmType with float x and y positions, stored unchanged by
 * the constructor.
 */
package io.bidmachine.rendering.model;

public final class JalveRexReport {
    public final JalveRexAlgorithmType type;
    public final float positionX;
    public final float positionY;

    public JalveRexReport(JalveRexAlgorithmType type, float positionX, float positionY) {
        this.type = type;
        this.positionX = positionX;
        this.positionY = positionY;
    }
}
