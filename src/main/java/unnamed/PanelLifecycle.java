/*
 * Contract for opening and closing a panel and registering posture listeners.
 */
package unnamed;

public interface PanelLifecycle {

    void open();

    void close();

    void addListener(PostureListener callback);
}
