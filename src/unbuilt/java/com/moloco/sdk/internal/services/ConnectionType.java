/*
 * Two shared instances stand for a wifi connection and for any other connection.
 */
package com.moloco.sdk.internal.services;

public final class ConnectionType extends com.facebook.appevents.Wwwwwwwwwwwwwwwwwwwwwwww {

    public final static ConnectionType other = new ConnectionType();
    public final static ConnectionType wifi = new ConnectionType();

}
