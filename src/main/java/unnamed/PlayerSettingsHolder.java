/*
 * Holds one StreamingConfig, fixed at construction and exposed as a final field.
 */
package unnamed;

public final class PlayerSettingsHolder {
    public final StreamingConfig config;

    public PlayerSettingsHolder(StreamingConfig object) {
        this.config = object;
    }
}
