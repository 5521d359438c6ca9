/*
 * A session that adds nothing to BaseSession and only forwards its string to the base constructor.
 */
package com.iab.omid.library.mmadbridge.publisher;

public final class DisplaySession extends BaseSession {
    public DisplaySession(String str) {
        super(str);
    }
}
