package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bL), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MarbleSection extends FieldlessMessage {
    public static final MarbleSection DEFAULT_INSTANCE;

    static {
        final MarbleSection instance = new MarbleSection();
        registerDefaultInstance(MarbleSection.class, DEFAULT_INSTANCE = instance);
    }

    private MarbleSection() {
    }

    @Override
    protected MarbleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MarbleSection newInstance() {
        return new MarbleSection();
    }
}
