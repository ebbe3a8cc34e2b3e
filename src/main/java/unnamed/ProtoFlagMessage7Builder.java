package unnamed;

public final class ProtoFlagMessage7Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage7Builder() {
        // Seeded with ProtoFlagMessage7's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage7.DEFAULT_INSTANCE);
    }
}
