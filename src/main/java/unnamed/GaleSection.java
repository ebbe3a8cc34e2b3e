package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field i), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class GaleSection extends FieldlessMessage {
    public static final GaleSection DEFAULT_INSTANCE;

    static {
        final GaleSection instance = new GaleSection();
        registerDefaultInstance(GaleSection.class, DEFAULT_INSTANCE = instance);
    }

    private GaleSection() {
    }

    @Override
    protected GaleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected GaleSection newInstance() {
        return new GaleSection();
    }
}
