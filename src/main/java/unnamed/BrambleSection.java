package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field V), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class BrambleSection extends FieldlessMessage {
    public static final BrambleSection DEFAULT_INSTANCE;

    static {
        final BrambleSection instance = new BrambleSection();
        registerDefaultInstance(BrambleSection.class, DEFAULT_INSTANCE = instance);
    }

    private BrambleSection() {
    }

    @Override
    protected BrambleSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected BrambleSection newInstance() {
        return new BrambleSection();
    }
}
