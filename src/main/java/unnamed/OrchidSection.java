package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field bZ), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class OrchidSection extends FieldlessMessage {
    public static final OrchidSection DEFAULT_INSTANCE;

    static {
        final OrchidSection instance = new OrchidSection();
        registerDefaultInstance(OrchidSection.class, DEFAULT_INSTANCE = instance);
    }

    private OrchidSection() {
    }

    @Override
    protected OrchidSection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected OrchidSection newInstance() {
        return new OrchidSection();
    }
}
