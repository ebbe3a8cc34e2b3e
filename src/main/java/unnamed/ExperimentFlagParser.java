/*
 * Parses a byte array into an ExperimentFlagProto through the default instance's parser.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ExperimentFlagParser implements Parser {
    @Override
    public final Object parse(Object other) {
        try {
        return (ExperimentFlagProto) ExperimentFlagProto.defaultInstance.getParserForType().parseFrom((byte[]) other);
        } catch (InvalidProtocolBufferException e) {
            // The checked parse exception is rethrown unchecked, since this parse method declares
            // no checked exceptions.
            throw Int32ListParamFullParser.sneakyThrow(e);
        }
    }
}
