/*
 * Returns a new NoStatePlaceholder(0) on each get, after fetching a PlayerOptions from the
 * injected source.
 */
package unnamed;

public final class PlaybackSettingsProvider implements Provider2 {
    private final InjectProvider settingsSource;

    public PlaybackSettingsProvider(InjectProvider settingsSource) {
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the source yields something other than
        // PlayerOptions.
        PlayerOptions options = (PlayerOptions) this.settingsSource.get();
        return new NoStatePlaceholder(0);
    }
}
