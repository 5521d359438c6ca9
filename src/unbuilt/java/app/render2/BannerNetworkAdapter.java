/*
 * Abstract AdRendererBase subtype adding no members, so subclasses implement load.
 */
package app.render2;

public abstract class BannerNetworkAdapter extends AdRendererBase {}
