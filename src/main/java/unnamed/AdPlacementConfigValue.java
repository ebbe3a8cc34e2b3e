/*
 * Holds an AdPlacementConfig as a Value, stored exactly as passed.
 */
package unnamed;

public final class AdPlacementConfigValue extends Value {
    public AdPlacementConfigValue(AdPlacementConfig adPlacementConfig) {
        super(adPlacementConfig);
    }
}
