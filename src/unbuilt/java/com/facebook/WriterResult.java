/*
 * Pairs an AdRequest2 with an untyped result object; both references are final after construction.
 */
package com.facebook;

public final class WriterResult {
    public final AdRequest2 writer;
    public final Object result;

    public WriterResult(AdRequest2 writer, Object result) {
        this.writer = writer;
        this.result = result;
    }
}
