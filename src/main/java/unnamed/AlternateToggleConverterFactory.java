/*
 * Each get call returns a new ToggleConverter built with highlighted false.
 */
package unnamed;

public final class AlternateToggleConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ToggleConverter(false);
    }
}
