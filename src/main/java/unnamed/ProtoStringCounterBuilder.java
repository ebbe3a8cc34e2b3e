package unnamed;

public final class ProtoStringCounterBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoStringCounterBuilder() {
        // Seeded with ProtoStringCounter's default instance; its dynamicMethod case 4 returns
        // this.
        super(ProtoStringCounter.DEFAULT_INSTANCE);
    }
}
