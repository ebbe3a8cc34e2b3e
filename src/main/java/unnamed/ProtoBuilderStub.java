package unnamed;

public final class ProtoBuilderStub extends bdhk implements bdiw {
	public ProtoBuilderStub() {
        // Seeded with ProtoBuilderStubMessage's default instance as its starting message.
        super(ProtoBuilderStubMessage.DEFAULT_INSTANCE);
    }
}
