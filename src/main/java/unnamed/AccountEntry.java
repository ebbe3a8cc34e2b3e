package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One account entry: the value message of AccountData's int-keyed account map (AccountData field 2).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AccountEntry extends FieldlessMessage {
    public static final AccountEntry DEFAULT_INSTANCE;

    static {
        final AccountEntry defaultInstance = new AccountEntry();
        registerDefaultInstance(AccountEntry.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** The entry's name info; null reads as its default instance. Not on the wire: numbers unknown. */
    public AccountNameInfo nameInfo;
    /** The account's id (an AccountId value). Not on the wire: numbers unknown. */
    public int id;
    /** The stored account state; AccountFinder accepts only state 1 (enabled). Not on the wire: numbers unknown. */
    public int state;
    /** The account's type and display name; null reads as its default instance. Not on the wire: numbers unknown. */
    public AccountTypeDescriptor typeInfo;

    private AccountEntry() {
    }

    public static AccountEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountEntry newInstance() {
        return new AccountEntry();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountEntryBuilder();
    }
}
