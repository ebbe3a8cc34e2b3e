package unnamed;

public final class AccountSettingsBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared AccountSettings.DEFAULT_INSTANCE.
	 */
	public AccountSettingsBuilder() {
		super(AccountSettings.DEFAULT_INSTANCE);
	}
}
