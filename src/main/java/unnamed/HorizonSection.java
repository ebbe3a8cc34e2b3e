package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aq), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HorizonSection extends FieldlessMessage {
    public static final HorizonSection DEFAULT_INSTANCE;

    static {
        final HorizonSection instance = new HorizonSection();
        registerDefaultInstance(HorizonSection.class, DEFAULT_INSTANCE = instance);
    }

    private HorizonSection() {
    }

    @Override
    protected HorizonSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HorizonSection newInstance() {
        return new HorizonSection();
    }
}
