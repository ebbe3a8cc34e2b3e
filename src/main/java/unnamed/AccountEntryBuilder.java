package unnamed;

/**
 * Builder that starts from the AccountEntry default instance.
 */
public final class AccountEntryBuilder extends bdhk implements bdiw {
    public AccountEntryBuilder() {
        super(AccountEntry.DEFAULT_INSTANCE);
    }
}
