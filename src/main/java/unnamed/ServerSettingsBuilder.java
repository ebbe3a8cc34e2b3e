package unnamed;

public final class ServerSettingsBuilder extends bdhk implements bdiw {
	/**
	 * Every new builder starts from the shared ServerSettings.DEFAULT_INSTANCE.
	 */
	public ServerSettingsBuilder() {
		super(ServerSettings.DEFAULT_INSTANCE);
	}
}
