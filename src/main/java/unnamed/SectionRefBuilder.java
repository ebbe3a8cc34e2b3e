package unnamed;

public final class SectionRefBuilder extends
        GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * Starts from SectionRef's shared default instance, so every field begins unset.
     */
    public SectionRefBuilder() {
        super(SectionRef.defaultInstance);
    }
}
