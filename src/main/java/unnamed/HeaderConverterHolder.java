/*
 * Holds one shared HeaderConverterProvider2, created once when the class is initialized.
 */
package unnamed;

public final class HeaderConverterHolder {

    public static final HeaderConverterProvider2 provider;

    static {
        provider = new HeaderConverterProvider2();
    }
}
