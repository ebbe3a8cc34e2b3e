package unnamed;

/**
 * See {@link AccountSettingsMessage}
 */
public final class AccountSettingsBuilder extends bdhk implements MessageLiteOrBuilder {
    /**
     * Starts from AccountSettingsMessage.DEFAULT_INSTANCE, so fields that are never set read as
     * their defaults.
     */
    public AccountSettingsBuilder() {
        super(AccountSettingsMessage.DEFAULT_INSTANCE);
    }
}
