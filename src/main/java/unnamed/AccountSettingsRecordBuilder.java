package unnamed;

public final class AccountSettingsRecordBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared AccountSettings.DEFAULT_INSTANCE.
	 */
	public AccountSettingsRecordBuilder() {
		super(AccountSettings.DEFAULT_INSTANCE);
	}
}
