package unnamed;

public final class ProtoSecondaryMessageBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoSecondaryMessageBuilder() {
        // Seeded with ProtoSecondaryMessage's shared default instance rather than a fresh message.
        super(ProtoSecondaryMessage.DEFAULT_INSTANCE);
    }
}
