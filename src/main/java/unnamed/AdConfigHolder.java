/*
 * Immutable holder that exposes one AdPlaybackState through a final field.
 */
package unnamed;

public final class AdConfigHolder {

    public final AdPlaybackState config;

    public AdConfigHolder(AdPlaybackState adConfig) {
        config = adConfig;
    }
}
