/*
 * Adds nothing beyond passing the partner name to the shared superclass constructor.
 */
package com.iab.omid.library.vungle.publisher;

public final class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 extends Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    public Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(String partnerName) {
        super(partnerName);
    }


}
