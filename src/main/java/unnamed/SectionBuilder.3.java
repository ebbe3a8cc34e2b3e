package unnamed;

public final class SectionBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from Section's shared default instance, so every field begins unset.
     */
    public SectionBuilder() {
        super(Section.defaultInstance);
    }
}
