package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field M), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BasilSection extends FieldlessMessage {
    public static final BasilSection DEFAULT_INSTANCE;

    static {
        final BasilSection instance = new BasilSection();
        registerDefaultInstance(BasilSection.class, DEFAULT_INSTANCE = instance);
    }

    private BasilSection() {
    }

    @Override
    protected BasilSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BasilSection newInstance() {
        return new BasilSection();
    }
}
