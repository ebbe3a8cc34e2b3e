package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aA), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CardinalSection extends FieldlessMessage {
    public static final CardinalSection DEFAULT_INSTANCE;

    static {
        final CardinalSection instance = new CardinalSection();
        registerDefaultInstance(CardinalSection.class, DEFAULT_INSTANCE = instance);
    }

    private CardinalSection() {
    }

    @Override
    protected CardinalSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CardinalSection newInstance() {
        return new CardinalSection();
    }
}
