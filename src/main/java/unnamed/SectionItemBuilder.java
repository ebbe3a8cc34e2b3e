package unnamed;

public final class SectionItemBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public SectionItemBuilder() {
        // Builder returned by SectionItemProto's dynamicMethod; starts from its default.
        super(SectionItemProto.DEFAULT_INSTANCE);
    }
}
