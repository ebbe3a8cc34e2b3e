package unnamed;


/**
 * The message held in a service request's field 9 (ServiceRequestMessage.j).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): value. It is a plain Java field, not in the message info, that stays at
 * its default, the empty string.
 */
public final class LocaleInfo extends FieldlessMessage {
    public static final LocaleInfo DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String value = "";

    static {
        final LocaleInfo defaultInstance = new LocaleInfo();
        registerDefaultInstance(LocaleInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private LocaleInfo() {
    }

    public static LocaleInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LocaleInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected LocaleInfo newInstance() {
        return new LocaleInfo();
    }
}
