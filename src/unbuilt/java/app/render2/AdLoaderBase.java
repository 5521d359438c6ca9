/*
 * Abstract loader base adding nothing, so subclasses still implement load.
 */
package app.render2;

public abstract class AdLoaderBase extends AbstractAdLoader {}
