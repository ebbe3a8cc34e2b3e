/*
 * Three lifecycle states whose ordinals are 0, 1 and 2, in declared order.
 */
package unnamed;

enum CacheLifecycleState {
    CREATED,
    INITIALIZED,
    RELEASED;

    private CacheLifecycleState() {
    }
}
