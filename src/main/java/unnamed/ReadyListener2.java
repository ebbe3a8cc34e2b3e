/*
 * Single-method callback invoked through onReady.
 */
package unnamed;

public interface ReadyListener2 {
    void onReady();
}
