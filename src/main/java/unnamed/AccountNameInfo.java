package unnamed;

/**
 * The name info of an account entry: which identity the entry belongs to. Its field numbers appear
 * nowhere in the tree, so its message info lists no fields and its fields are plain Java fields.
 */
public final class AccountNameInfo extends FieldlessMessage {
    public static final AccountNameInfo DEFAULT_INSTANCE;

    static {
        final AccountNameInfo defaultInstance = new AccountNameInfo();
        registerDefaultInstance(AccountNameInfo.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits; bit 1 marks identityId as set. Not on the wire: numbers unknown. */
    public int presenceBits;
    /** The id of the identity the entry belongs to. Not on the wire: numbers unknown. */
    public String identityId = "";

    private AccountNameInfo() {
    }

    @Override
    protected AccountNameInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountNameInfo newInstance() {
        return new AccountNameInfo();
    }
}
