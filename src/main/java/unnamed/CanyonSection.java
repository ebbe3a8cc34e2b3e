package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field Z), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CanyonSection extends FieldlessMessage {
    public static final CanyonSection DEFAULT_INSTANCE;

    static {
        final CanyonSection instance = new CanyonSection();
        registerDefaultInstance(CanyonSection.class, DEFAULT_INSTANCE = instance);
    }

    private CanyonSection() {
    }

    @Override
    protected CanyonSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CanyonSection newInstance() {
        return new CanyonSection();
    }
}
