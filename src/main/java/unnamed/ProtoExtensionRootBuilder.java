package unnamed;

public final class ProtoExtensionRootBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoExtensionRootBuilder() {
        // Seeded with ProtoExtensionRoot's default instance; its dynamicMethod case 4 returns
        // this.
        super(ProtoExtensionRoot.DEFAULT_INSTANCE);
    }
}
