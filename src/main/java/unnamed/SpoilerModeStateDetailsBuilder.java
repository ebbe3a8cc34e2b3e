package unnamed;

public final class SpoilerModeStateDetailsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerModeStateDetailsBuilder() {
        // Builder returned by SpoilerModeStateDetailsProto's dynamicMethod; starts from its
        // default.
        super(SpoilerModeStateDetailsProto.DEFAULT_INSTANCE);
    }
}
