/*
 * Abstract builder; DialOptionsFactory hands out a SettingsBuilderImpl through it, and build
 * yields a DialConfig.
 */
package unnamed;

public abstract class DialOptionsBuilder {
    public abstract DialConfig build();
}
