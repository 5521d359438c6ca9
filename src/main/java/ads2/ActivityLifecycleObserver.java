/*
 * Empty final class with no fields, methods or state.
 */
package ads2;

public final class ActivityLifecycleObserver {

}
