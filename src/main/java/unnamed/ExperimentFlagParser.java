package unnamed;

public final class ExperimentFlagParser implements Parser {
    @Override
    public final Object parse(Object other) {
        return (ExperimentFlagProto) ProtoParser.parseFrom(ExperimentFlagProto.DEFAULT_INSTANCE,
                (byte[]) other);
    }
}
