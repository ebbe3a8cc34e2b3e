package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the Crash proto flag's stored bytes into a CrashProto.
 */
public final class CrashProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (CrashProto) CrashProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
