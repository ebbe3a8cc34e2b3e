package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bM), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MarshSection extends FieldlessMessage {
    public static final MarshSection DEFAULT_INSTANCE;

    static {
        final MarshSection instance = new MarshSection();
        registerDefaultInstance(MarshSection.class, DEFAULT_INSTANCE = instance);
    }

    private MarshSection() {
    }

    @Override
    protected MarshSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MarshSection newInstance() {
        return new MarshSection();
    }
}
