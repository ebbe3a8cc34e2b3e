/*
 * Hides the host when nerd stats are turned off; when they are on, the host is left as it is.
 */
package unnamed;

public final class PreferenceConsumer implements ValueConsumer {
	public final PlayerOverlayHost host;

	public PreferenceConsumer(PlayerOverlayHost host) {
		this.host = host;
	}

	@Override
	public final void accept(Object preferences) {
		if (!((PlayerPreferences)preferences).nerdStatsEnabled)
			host.hide();
	}
}
