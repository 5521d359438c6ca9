/*
 * Declares a list that passes its capacity straight to Stores.CapacityList and also implements
 * KeyedStore.
 */
package app.cookie;

public final class ParametersList extends Stores.CapacityList implements KeyedStore {
    public ParametersList(int capacity) {
        super(capacity);
    }
}
