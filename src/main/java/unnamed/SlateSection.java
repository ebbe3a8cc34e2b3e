package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field cA), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class SlateSection extends FieldlessMessage {
    public static final SlateSection DEFAULT_INSTANCE;

    static {
        final SlateSection instance = new SlateSection();
        registerDefaultInstance(SlateSection.class, DEFAULT_INSTANCE = instance);
    }

    private SlateSection() {
    }

    @Override
    protected SlateSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SlateSection newInstance() {
        return new SlateSection();
    }
}
