package unnamed;

/**
 * The type info of an account entry in AccountData's account map: the account type's name and the
 * account's display name. AccountFinder matches an entry by both. Its field numbers appear nowhere
 * in the tree, so its message info lists no fields and its fields are plain Java fields.
 */
public final class AccountTypeDescriptor extends FieldlessMessage {
    public static final AccountTypeDescriptor DEFAULT_INSTANCE;

    static {
        final AccountTypeDescriptor defaultInstance = new AccountTypeDescriptor();
        registerDefaultInstance(AccountTypeDescriptor.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The account type's name. Not on the wire: numbers unknown. */
    public String typeName = "";
    /** The account's display name. Not on the wire: numbers unknown. */
    public String displayName = "";

    private AccountTypeDescriptor() {
    }

    @Override
    protected AccountTypeDescriptor defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountTypeDescriptor newInstance() {
        return new AccountTypeDescriptor();
    }
}
