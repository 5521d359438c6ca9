package io.privonor.core.net;

public final class StringHolder {

    /**
     * Mutable and starts as null. Neither constructor sets it.
     */
    public String value;

    public StringHolder(){

    }

    /**
     * The int argument is ignored.
     */
    public StringHolder(int i) {}
}
