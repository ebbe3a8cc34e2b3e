/*
 * Receives one outcome: a result object, a delay value, or cancellation.
 */
package unnamed;

public interface DelayableResultCallback {
    void onResult(Object object);
    void onDelay(long delay);
    void onCancel();
}
