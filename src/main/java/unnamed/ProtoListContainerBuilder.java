package unnamed;

public final class ProtoListContainerBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoListContainerBuilder() {
        // Seeded with ProtoListContainer's default instance; ProtoListContainer's dynamicMethod
        // case 4 returns this builder.
        super(ProtoListContainer.DEFAULT_INSTANCE);
    }
}
