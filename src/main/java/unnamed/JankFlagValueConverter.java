package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Converts the stored bytes of the Jank and Startup proto flags 5 into a FlagValueProto (the
 * Startup flag's provider names it too).
 */
public final class JankFlagValueConverter implements Parser {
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
