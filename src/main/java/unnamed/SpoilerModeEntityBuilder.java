package unnamed;

public final class SpoilerModeEntityBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerModeEntityBuilder() {
        // Builder returned by SpoilerModeEntityProto's dynamicMethod; starts from its default.
        super(SpoilerModeEntityProto.DEFAULT_INSTANCE);
    }
}
