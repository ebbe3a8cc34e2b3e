/*
 * Holds a single ExtensionItemConverterProvider2, created once at class initialization.
 */
package unnamed;

public final class ExtensionItemConverterProviderHolder {
    public static final ExtensionItemConverterProvider2 provider;

    static {
        provider = new ExtensionItemConverterProvider2();
    }
}
