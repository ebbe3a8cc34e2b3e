package unnamed;

public final class ProtoFlagMessage6Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage6Builder() {
        // Seeded with ProtoFlagMessage6's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage6.DEFAULT_INSTANCE);
    }
}
