package unnamed;

/**
 * Interface for sending proto envelopes.
 */
public interface EventSink {
    /** A sink that drops every envelope. */
    EventSink DEFAULT = envelope -> {
    };

    /**
     * ProtoEventLogger catches and logs anything thrown here, so its callers never see it.
     */
    void send(ProtoEnvelope envelope);
}
