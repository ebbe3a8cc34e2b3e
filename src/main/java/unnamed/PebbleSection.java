package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bd), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class PebbleSection extends FieldlessMessage {
    public static final PebbleSection DEFAULT_INSTANCE;

    static {
        final PebbleSection instance = new PebbleSection();
        registerDefaultInstance(PebbleSection.class, DEFAULT_INSTANCE = instance);
    }

    private PebbleSection() {
    }

    @Override
    protected PebbleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PebbleSection newInstance() {
        return new PebbleSection();
    }
}
