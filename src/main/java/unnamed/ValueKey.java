package unnamed;

/**
 * The key message of a lens value update (ValueUpdateMessage.key): its name selects the value series, and the
 * serialized key is the stored value. Not on the wire: numbers unknown, so its message info lists no fields and
 * {@link #name} is a plain Java field.
 */
public final class ValueKey extends FieldlessMessage {
    public static final ValueKey DEFAULT_INSTANCE;

    static {
        final ValueKey defaultInstance = new ValueKey();
        registerDefaultInstance(ValueKey.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The key's name. */
    public String name = "";

    private ValueKey() {
    }

    @Override
    protected ValueKey defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ValueKey newInstance() {
        return new ValueKey();
    }
}
