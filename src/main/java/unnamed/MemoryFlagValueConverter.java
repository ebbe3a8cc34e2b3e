package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the Memory proto flag 2's stored bytes into a MemoryConfigProto.
 */
public final class MemoryFlagValueConverter implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (MemoryConfigProto) MemoryConfigProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
