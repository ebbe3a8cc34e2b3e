package unnamed;

public final class SpoilerSettingsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerSettingsBuilder() {
        // Builder returned by SpoilerSettingsProto's dynamicMethod; starts from its default
        // instance.
        super(SpoilerSettingsProto.DEFAULT_INSTANCE);
    }
}
