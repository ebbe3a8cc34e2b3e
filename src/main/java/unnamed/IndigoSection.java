package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field k), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class IndigoSection extends FieldlessMessage {
    public static final IndigoSection DEFAULT_INSTANCE;

    static {
        final IndigoSection instance = new IndigoSection();
        registerDefaultInstance(IndigoSection.class, DEFAULT_INSTANCE = instance);
    }

    private IndigoSection() {
    }

    @Override
    protected IndigoSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected IndigoSection newInstance() {
        return new IndigoSection();
    }
}
