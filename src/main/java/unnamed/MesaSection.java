package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bO), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class MesaSection extends FieldlessMessage {
    public static final MesaSection DEFAULT_INSTANCE;

    static {
        final MesaSection instance = new MesaSection();
        registerDefaultInstance(MesaSection.class, DEFAULT_INSTANCE = instance);
    }

    private MesaSection() {
    }

    @Override
    protected MesaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MesaSection newInstance() {
        return new MesaSection();
    }
}
