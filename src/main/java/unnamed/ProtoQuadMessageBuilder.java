package unnamed;

public final class ProtoQuadMessageBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoQuadMessageBuilder() {
        // Seeded with ProtoQuadMessage's default instance; its dynamicMethod case 4 returns this.
        super(ProtoQuadMessage.DEFAULT_INSTANCE);
    }
}
