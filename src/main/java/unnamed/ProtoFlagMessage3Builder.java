package unnamed;

public final class ProtoFlagMessage3Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage3Builder() {
        // Seeded with ProtoFlagMessage3's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage3.DEFAULT_INSTANCE);
    }
}
