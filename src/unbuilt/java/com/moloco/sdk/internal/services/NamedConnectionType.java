/*
 * Carries a text label with a connection type; for cellular connections it holds the carrier name.
 */
package com.moloco.sdk.internal.services;

public final class NamedConnectionType extends com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww {

        public final String label;

        public NamedConnectionType(String label) {
            super();
            this.label = label;
        }

}
