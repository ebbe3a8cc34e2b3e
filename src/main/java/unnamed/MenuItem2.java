package unnamed;

/**
 * A menu item message whose payload is a oneof: payloadCase holds the number of the set case and
 * payload its value (AnnotatedItem reads case 66441155 as MenuItemOptions). The message types of
 * the cases are not known, so its message info lists no fields; payloadCase and payload are plain
 * Java fields, not on the wire.
 */
public final class MenuItem2 extends FieldlessMessage {
    public static final MenuItem2 DEFAULT_INSTANCE;

    public int payloadCase;
    public Object payload;

    static {
        final MenuItem2 defaultInstance = new MenuItem2();
        registerDefaultInstance(MenuItem2.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private MenuItem2() {
    }

    @Override
    protected MenuItem2 defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected MenuItem2 newInstance() {
        return new MenuItem2();
    }
}
