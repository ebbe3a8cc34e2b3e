package unnamed;

public final class StyleBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    /**
     * Builder seeded with the shared default Style, so building starts empty.
     */
    public StyleBuilder() {
        super(Style.DEFAULT_INSTANCE);
    }
}
