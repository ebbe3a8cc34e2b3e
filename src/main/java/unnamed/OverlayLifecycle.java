/*
 * Callbacks for an overlay being shown, hidden or destroyed.
 */
package unnamed;

public interface OverlayLifecycle {
    void onDestroy();

    void onHide();

    void onShow();
}
