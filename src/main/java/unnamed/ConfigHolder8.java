/*
 * Mutable holder of one PlayerConfig reference, null until a caller assigns it.
 */
package unnamed;

public class ConfigHolder8 {
    public PlayerConfig config;
}
