/*
 * Holds a PlayerAdsConfig as a Value, stored unchanged.
 */
package unnamed;

public final class PlayerAdsConfigValue extends Value {
    public PlayerAdsConfigValue(PlayerAdsConfig playerAdsConfig) {
        super(playerAdsConfig);
    }
}
