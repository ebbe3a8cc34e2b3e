package unnamed;

public final class ProtoFlagMessage1Builder extends bdhk implements MessageLiteOrBuilder {
    public ProtoFlagMessage1Builder() {
        // Seeded with ProtoFlagMessage1's default instance; its dynamicMethod case 4 returns this.
        super(ProtoFlagMessage1.DEFAULT_INSTANCE);
    }
}
