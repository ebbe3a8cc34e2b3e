package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the Startup proto flag 5's stored bytes into a FlagValueProto.
 */
public final class StartupFlagValueConverter implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        try {
            return (FlagValueProto) FlagValueProto.defaultInstance.getParserForType().parseFrom((byte[]) obj);
        } catch (InvalidProtocolBufferException e) {
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
