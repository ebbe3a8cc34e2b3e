package unnamed;

public final class ProtoRecordBcdAltBuilder extends bdhk implements MessageLiteOrBuilder {
    public ProtoRecordBcdAltBuilder() {
        // Seeded with ProtoRecordBcdAlt's default instance, which its dynamicMethod case 4 builder
        // mirrors.
        super(ProtoRecordBcdAlt.DEFAULT_INSTANCE);
    }
}
