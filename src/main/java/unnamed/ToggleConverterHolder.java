/*
 * Holds one shared AlternateToggleConverterFactory, whose get yields a ToggleConverter built with
 * false.
 */
package unnamed;

public final class ToggleConverterHolder {

    public static final AlternateToggleConverterFactory factory = new AlternateToggleConverterFactory();
}
