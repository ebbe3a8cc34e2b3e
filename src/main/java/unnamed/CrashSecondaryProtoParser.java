package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the Crash secondary proto flag's stored bytes into a CrashSecondaryProto.
 */
public final class CrashSecondaryProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (CrashSecondaryProto) CrashSecondaryProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
