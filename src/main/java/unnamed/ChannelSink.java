package unnamed;

/**
 * What a Cast message channel (MessageSinkBase and its subclasses) sends through: it hands out
 * request ids and sends a text message on a namespace. RemoteConnController sets a ChannelSinkImpl
 * as its CustomDataChannel's sink.
 */
public interface ChannelSink {
    long nextRequestId();

    void sendMessage(String namespace, String message, long requestId);
}
