package unnamed;

public final class ProtoCommandContainerBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoCommandContainerBuilder() {
        // Seeded with ProtoCommandContainer's default instance; its dynamicMethod case 4 returns
        // this.
        super(ProtoCommandContainer.DEFAULT_INSTANCE);
    }
}
