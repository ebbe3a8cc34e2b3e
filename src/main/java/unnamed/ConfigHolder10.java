/*
 * Holds one ConfigMessage8, built at class load through its no-argument constructor.
 */
package unnamed;

public final class ConfigHolder10
{
    public static final ConfigMessage8 defaultConfig;

    static {
        defaultConfig = new ConfigMessage8();
    }
}
