package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aB), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class CedarSection extends FieldlessMessage {
    public static final CedarSection DEFAULT_INSTANCE;

    static {
        final CedarSection instance = new CedarSection();
        registerDefaultInstance(CedarSection.class, DEFAULT_INSTANCE = instance);
    }

    private CedarSection() {
    }

    @Override
    protected CedarSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected CedarSection newInstance() {
        return new CedarSection();
    }
}
