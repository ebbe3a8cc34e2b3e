package unnamed;

public final class UnpluggedSpoilerModeStateBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public UnpluggedSpoilerModeStateBuilder() {
        // Builder returned by UnpluggedSpoilerModeStateProto's dynamicMethod; starts from its
        // default.
        super(UnpluggedSpoilerModeStateProto.DEFAULT_INSTANCE);
    }
}
