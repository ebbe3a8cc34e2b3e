/*
 * Immutable holder whose enabled flag is always true once constructed.
 */
package unnamed;

public final class ConfigFlag {
    public final boolean enabled;

    public ConfigFlag() {
        enabled = true;
    }
}
