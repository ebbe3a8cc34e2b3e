/*
 * Lifecycle states in ascending order, which StateAtLeastPredicate compares by ordinal.
 */
package unnamed;

public enum LifecycleState {
    CREATED,
    STARTED,
    RESUMED;
}
