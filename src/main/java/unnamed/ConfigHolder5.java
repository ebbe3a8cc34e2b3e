/*
 * Immutable holder for one Config reference set at construction.
 */
package unnamed;

public final class ConfigHolder5
{
    public final Config config;
    
    public ConfigHolder5(final Config config) {
        this.config = config;
    }
}
