package api;

/**
 * Marker interface with no methods; implementers declare their own callbacks.
 */
public interface BaseCallback {}
