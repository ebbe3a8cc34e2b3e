/*
 * Callbacks for a request's lifecycle: start, failure, and response with its payload bytes.
 */
package unnamed;

public interface MessageListener {
    void onRequestStarted(MessageEnvelope messageEnvelope);

    void onRequestFailed();

    void onResponse(MessageEnvelope messageEnvelope, byte[] bArr);
}
