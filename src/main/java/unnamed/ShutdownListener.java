/*
 * Callback that PrimesInitializationTask invokes on each listener it gets from its provider.
 */
package unnamed;

public interface ShutdownListener {
    void onShutdown();
}
