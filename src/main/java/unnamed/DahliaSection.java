package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cy), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class DahliaSection extends FieldlessMessage {
    public static final DahliaSection DEFAULT_INSTANCE;

    static {
        final DahliaSection instance = new DahliaSection();
        registerDefaultInstance(DahliaSection.class, DEFAULT_INSTANCE = instance);
    }

    private DahliaSection() {
    }

    @Override
    protected DahliaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DahliaSection newInstance() {
        return new DahliaSection();
    }
}
