package unnamed;

public final class EventProtoParser implements Parser {
    @Override
    public final Object parse(Object obj) {
        // Input must be a byte array; anything else throws ClassCastException before parsing.
        return (EventProto) ProtoParser.parseFrom(EventProto.defaultInstance, (byte[]) obj);
    }
}
