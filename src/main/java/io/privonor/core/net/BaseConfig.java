/*
 * Abstract base whose two constructors do nothing; the int argument is ignored.
 */
package io.privonor.core.net;

public abstract class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(int i) {
    }
}
