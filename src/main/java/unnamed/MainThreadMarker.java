/*
 * Implemented by spans that report whether they belong to the main thread; TraceGuard checks it.
 */
package unnamed;

public interface MainThreadMarker {
    boolean isMainThread();
}
