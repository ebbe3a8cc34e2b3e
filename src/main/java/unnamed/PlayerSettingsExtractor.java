package unnamed;

/**
 * Maps a {@link PlayerSettingsHolder} to its settings.
 */
public final class PlayerSettingsExtractor
        implements Scheduler3 {
    @Override
    public Object apply(Object value) {
        // The value must be a PlayerSettingsHolder; anything else throws ClassCastException.
        return ((PlayerSettingsHolder) value).config;
    }
}
