package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cf), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SycamoreSection extends FieldlessMessage {
    public static final SycamoreSection DEFAULT_INSTANCE;

    static {
        final SycamoreSection instance = new SycamoreSection();
        registerDefaultInstance(SycamoreSection.class, DEFAULT_INSTANCE = instance);
    }

    private SycamoreSection() {
    }

    @Override
    protected SycamoreSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SycamoreSection newInstance() {
        return new SycamoreSection();
    }
}
