package unnamed;

public final class ProtoFlagMessage2Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage2Builder() {
        // Seeded with ProtoFlagMessage2's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage2.DEFAULT_INSTANCE);
    }
}
