package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class BundleProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        return (BundleProto) BundleProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
    }
}
