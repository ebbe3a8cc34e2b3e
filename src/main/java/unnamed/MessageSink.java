/*
 * Receives either a visual element reference or a raw byte payload to log.
 */
package unnamed;

public interface MessageSink {
    void onMessage(VisualElementRef element);
    void onBytes(byte[] bytes);
}
