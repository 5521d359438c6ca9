/*
 * Interface with no methods, implemented here by UrlList and UrlSource.
 */
package io.bidmachine.rendering.model;

public interface Displayable {

}
