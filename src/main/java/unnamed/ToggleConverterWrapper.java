/*
 * Hands a ToggleConverter2 to the StyleHolder superclass unchanged.
 */
package unnamed;

public final class ToggleConverterWrapper extends StyleHolder {

    public ToggleConverterWrapper(final ToggleConverter2 toggleConverter) {
        super(toggleConverter);
    }
}
