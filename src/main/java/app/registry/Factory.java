/*
 * Declares a no-argument object source that InstanceCache tries before building by reflection.
 */
package app.registry;

public interface Factory {

    Object newInstance();
}
