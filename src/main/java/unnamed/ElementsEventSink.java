/*
 * Takes command events as raw bytes, by a fallback byte path, or as parsed messages.
 */
package unnamed;

public interface ElementsEventSink {
    void clear();

    void handleBytes(byte[] bytes, ElementsCommandParams params);

    void handleBytesFallback(byte[] bytes, ElementsCommandParams params);

    void handleEvent(ParsableMessage message, ElementsCommandParams params);
}
