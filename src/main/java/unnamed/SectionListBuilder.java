package unnamed;

public final class SectionListBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SectionListBuilder() {
        // Builder returned by SectionListProto's dynamicMethod; starts from its default.
        super(SectionListProto.DEFAULT_INSTANCE);
    }
}
