package unnamed;

public final class TagBuilder4 extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * This builder starts from ConfigMessage5's default instance, despite its name.
     */
    public TagBuilder4() {
        super(ConfigMessage5.DEFAULT_INSTANCE);
    }
}
