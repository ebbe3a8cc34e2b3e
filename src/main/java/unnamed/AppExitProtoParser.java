package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the AppExit proto flag's stored bytes into an AppExitProto.
 */
public final class AppExitProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (AppExitProto) AppExitProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
