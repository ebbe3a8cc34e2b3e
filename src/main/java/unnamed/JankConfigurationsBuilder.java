/*
 * Plain mutable holder of jank configuration settings, with public fields and no behaviour of its
 * own.
 */
package unnamed;

public final class JankConfigurationsBuilder extends JankConfigurationsBase {
    public int rateLimitPerSecond;
    public boolean perfettoMustBeExplicitlyTriggered;
    public byte enablement;
    public int samplingRate;
}
