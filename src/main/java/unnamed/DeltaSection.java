package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field aQ), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class DeltaSection extends FieldlessMessage {
    public static final DeltaSection DEFAULT_INSTANCE;

    static {
        final DeltaSection instance = new DeltaSection();
        registerDefaultInstance(DeltaSection.class, DEFAULT_INSTANCE = instance);
    }

    private DeltaSection() {
    }

    @Override
    protected DeltaSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DeltaSection newInstance() {
        return new DeltaSection();
    }
}
