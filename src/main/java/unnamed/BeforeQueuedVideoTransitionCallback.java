/*
 * Empty class; PrefetchOptions keeps one shared instance of it.
 */
package unnamed;

final class BeforeQueuedVideoTransitionCallback {
    public BeforeQueuedVideoTransitionCallback() {
    }
}
