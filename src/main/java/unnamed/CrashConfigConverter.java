package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the Crash proto flag 9's stored bytes into a CrashConfigProto.
 */
public final class CrashConfigConverter implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (CrashConfigProto) CrashConfigProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
