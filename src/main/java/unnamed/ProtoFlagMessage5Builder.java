package unnamed;

public final class ProtoFlagMessage5Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage5Builder() {
        // Seeded with ProtoFlagMessage5's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage5.DEFAULT_INSTANCE);
    }
}
