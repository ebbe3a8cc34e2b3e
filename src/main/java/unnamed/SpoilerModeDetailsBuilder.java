package unnamed;

public final class SpoilerModeDetailsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerModeDetailsBuilder() {
        // Builder returned by SpoilerModeDetailsProto's dynamicMethod; starts from its default.
        super(SpoilerModeDetailsProto.DEFAULT_INSTANCE);
    }
}
