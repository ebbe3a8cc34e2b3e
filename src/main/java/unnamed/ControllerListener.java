/*
 * Callback that notifyListeners runs for each registered listener; the new state is not passed.
 */
package unnamed;

public interface ControllerListener {
    void onStateChanged();
}
