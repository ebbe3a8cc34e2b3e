package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class ExperimentFlagParser implements Parser {
    @Override
    public final Object parse(Object other) {
        return (ExperimentFlagProto) ExperimentFlagProto.DEFAULT_INSTANCE.getParserForType().parseFrom((byte[]) other);
    }
}
