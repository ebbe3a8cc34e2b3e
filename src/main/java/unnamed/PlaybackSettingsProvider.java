package unnamed;

/**
 * Each get() reads the settings source, then returns a new Placeholder.
 */
public final class PlaybackSettingsProvider implements Provider2 {
    private final Provider3 settingsSource;

    public PlaybackSettingsProvider(Provider3 settingsSource) {
        this.settingsSource = settingsSource;
    }

    @Override
    public final Object get() {
        PlayerOptions options = (PlayerOptions) this.settingsSource.get();
        return new Placeholder(0);
    }
}
