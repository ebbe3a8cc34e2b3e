package unnamed;

public final class ProtoFlagMessage8Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage8Builder() {
        // Seeded with ProtoFlagMessage8's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage8.DEFAULT_INSTANCE);
    }
}
