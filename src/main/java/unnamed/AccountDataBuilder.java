package unnamed;

/**
 * Builder that starts from the AccountData default instance.
 */
public final class AccountDataBuilder extends bdhk implements bdiw {
    public AccountDataBuilder() {
        super(AccountData.DEFAULT_INSTANCE);
    }
}
