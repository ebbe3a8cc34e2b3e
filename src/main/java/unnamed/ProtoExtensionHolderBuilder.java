package unnamed;

public final class ProtoExtensionHolderBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoExtensionHolderBuilder() {
        // Seeded with ProtoExtensionHolder's default instance; its dynamicMethod case 4 returns
        // this.
        super(ProtoExtensionHolder.DEFAULT_INSTANCE);
    }
}
