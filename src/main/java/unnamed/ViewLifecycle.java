/*
 * Callbacks a view component implements for being hidden, shown and disposed.
 */
package unnamed;

public interface ViewLifecycle {
    public void onHide();
    public void onShow();
    public void dispose();
}
