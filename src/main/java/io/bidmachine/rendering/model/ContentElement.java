/*
 * Interface with no methods, implemented here by StringValue2, ActionValue and ObjectValue.
 */
package io.bidmachine.rendering.model;

public interface ContentElement {

}
