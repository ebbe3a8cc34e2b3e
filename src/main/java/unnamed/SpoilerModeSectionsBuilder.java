package unnamed;

public final class SpoilerModeSectionsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SpoilerModeSectionsBuilder() {
        // Builder returned by SpoilerModeSectionsProto's dynamicMethod; starts from its default.
        super(SpoilerModeSectionsProto.DEFAULT_INSTANCE);
    }
}
