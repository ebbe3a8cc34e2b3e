package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class IntListParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        return (IntListMessage) IntListMessage.defaultInstance.getParserForType().parseFrom((byte[]) obj);
    }
}
