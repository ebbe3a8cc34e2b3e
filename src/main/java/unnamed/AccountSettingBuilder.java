package unnamed;

/**
 * Builder of AccountSetting; all starting state comes from AccountSetting.DEFAULT_INSTANCE. Each
 * setter copies the message before it writes, so the shared default instance is never changed.
 */
public final class AccountSettingBuilder extends FieldlessMessage.FieldlessBuilder {
    public AccountSettingBuilder() {
        super(AccountSetting.DEFAULT_INSTANCE);
    }

    public AccountSettingBuilder setSettingId(String value) {
        copyOnWrite();
        AccountSetting instance = (AccountSetting) this.instance;
        instance.bitField0 |= 1;
        instance.settingId = value;
        return this;
    }

    /** A null value throws NullPointerException before the field is written. */
    public AccountSettingBuilder setStringValue(String value) {
        copyOnWrite();
        AccountSetting accountSetting = (AccountSetting) instance;
        value.getClass();
        accountSetting.valueCase = 2;
        accountSetting.value = value;
        return this;
    }
}
