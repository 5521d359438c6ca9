/*
 * Empty abstract class implementing QueryCallback, declaring no members of its own.
 */
package app.cache.query;

import callback.QueryCallback;

public abstract class BaseResultCallback implements QueryCallback {}
