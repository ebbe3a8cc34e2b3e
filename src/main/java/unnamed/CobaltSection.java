package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aF), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CobaltSection extends FieldlessMessage {
    public static final CobaltSection DEFAULT_INSTANCE;

    static {
        final CobaltSection instance = new CobaltSection();
        registerDefaultInstance(CobaltSection.class, DEFAULT_INSTANCE = instance);
    }

    private CobaltSection() {
    }

    @Override
    protected CobaltSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CobaltSection newInstance() {
        return new CobaltSection();
    }
}
