/*
 * Holds one shared PairedActionConverterProvider, created when the class initializes.
 */
package unnamed;

public final class PairedActionConverterHolder {
    public static final PairedActionConverterProvider factory;

    static {
        factory = new PairedActionConverterProvider();
    }
}
