/*
 * Single-method callback notified with a PayloadExtractor through onModelChanged.
 */
package unnamed;

public interface ModelChangeListener {
    void onModelChanged(PayloadExtractor payloadExtractor);
}
