/*
 * Parses a byte array into an EventProto with the default instance's parser. A malformed-buffer
 * error is rethrown unchecked through the helper.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class EventProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        try { return (EventProto) EventProto.defaultInstance.getParserForType().parseFrom((byte[]) obj); } catch (InvalidProtocolBufferException e) { throw Int32ListParamFullParser.sneakyThrow(e); }
    }
}
