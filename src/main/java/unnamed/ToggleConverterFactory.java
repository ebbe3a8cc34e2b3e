/*
 * Each get call returns a new ToggleConverter built with highlighted true.
 */
package unnamed;

public final class ToggleConverterFactory implements Provider2 {
    @Override
    public final Object get() {
        return new ToggleConverter(true);
    }
}
