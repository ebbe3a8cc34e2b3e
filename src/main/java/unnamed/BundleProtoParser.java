package unnamed;

public final class BundleProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        return (BundleProto) ProtoParser.parseFrom(BundleProto.defaultInstance, (byte[]) obj);
    }
}
