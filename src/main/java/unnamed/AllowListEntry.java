package unnamed;

/**
 * One entry of an AllowList; its value is what the Elements session's item list holds.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields.
 * Not on the wire (number unknown): value. It is a plain Java field, not in the message info. Its type
 * appears nowhere either (readers only hand it to a list builder); it is kept as text.
 */
public final class AllowListEntry extends FieldlessMessage {
    public static final AllowListEntry DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String value = "";

    static {
        final AllowListEntry defaultInstance = new AllowListEntry();
        registerDefaultInstance(AllowListEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AllowListEntry() {
    }

    @Override
    protected AllowListEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AllowListEntry newInstance() {
        return new AllowListEntry();
    }
}
