package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the Jank proto flag 4's stored bytes into a JankConfigProto.
 */
public final class JankConfigConverter implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (JankConfigProto) JankConfigProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
