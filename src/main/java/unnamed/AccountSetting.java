package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One account setting: its id and its value, a string, a boolean or an integer (a oneof: valueCase
 * 2 string, 3 boolean, 4 long, as SetAccountSettingRequest reads it). AccountSettingsFetcher builds
 * it and SetAccountSettingRequest sends it. Its field numbers appear nowhere in the tree, so its
 * message info lists no fields and its fields are plain Java fields (not on the wire: numbers unknown).
 */
public final class AccountSetting extends FieldlessMessage {
    public static final AccountSetting DEFAULT_INSTANCE;

    static {
        final AccountSetting defaultInstance = new AccountSetting();
        registerDefaultInstance(AccountSetting.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits as the writers set them: 1 settingId. */
    public int bitField0;
    public String settingId = "";
    /** Which value is set: 0 none, 2 string, 3 boolean, 4 long. */
    public int valueCase;
    public Object value;

    private AccountSetting() {
    }

    @Override
    protected AccountSetting defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AccountSetting newInstance() {
        return new AccountSetting();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new AccountSettingBuilder();
    }
}
