package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * A stored account config: the config value and the key of the account it belongs to, as
 * AccountConfigBuilderCoroutine copies and sets them. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire.
 */
public final class AccountConfig extends FieldlessMessage {
    public static final AccountConfig DEFAULT_INSTANCE;

    /** Not on the wire: presence bits; 1 config, 2 accountKey. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public ConfigValue config;
    /** Not on the wire: number unknown. */
    public String accountKey = "";

    static {
        final AccountConfig instance = new AccountConfig();
        registerDefaultInstance(AccountConfig.class, DEFAULT_INSTANCE = instance);
    }

    private AccountConfig() {
    }

    @Override
    protected AccountConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountConfig newInstance() {
        return new AccountConfig();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountConfigBuilder();
    }
}
