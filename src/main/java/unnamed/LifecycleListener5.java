/*
 * Callback interface with one start and one stop notification.
 */
package unnamed;

public interface LifecycleListener5 {
    void onStart();

    void onStop();
}
