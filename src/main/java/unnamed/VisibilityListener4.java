/*
 * Pair of callbacks that AppVisibilityMonitor calls on each registered listener.
 */
package unnamed;

public interface VisibilityListener4 {
    void onBackground();

    void onForeground();
}
