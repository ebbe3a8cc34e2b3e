package unnamed;

/**
 * A section message of GeneratedSettingsMessage (its field ap), under the name the tree gives its
 * type. Its own field numbers appear nowhere in the tree, so its message info lists no fields: a
 * parsed section keeps its bytes as unknown fields.
 */
public final class HollySection extends FieldlessMessage {
    public static final HollySection DEFAULT_INSTANCE;

    static {
        final HollySection instance = new HollySection();
        registerDefaultInstance(HollySection.class, DEFAULT_INSTANCE = instance);
    }

    private HollySection() {
    }

    @Override
    protected HollySection defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected HollySection newInstance() {
        return new HollySection();
    }
}
