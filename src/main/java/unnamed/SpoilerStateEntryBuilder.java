package unnamed;

public final class SpoilerStateEntryBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerStateEntryBuilder() {
        // Builder returned by SpoilerStateEntryProto's dynamicMethod; starts from its default.
        super(SpoilerStateEntryProto.DEFAULT_INSTANCE);
    }
}
