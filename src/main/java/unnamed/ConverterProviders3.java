/*
 * Holds one shared SimpleConverterProvider, created when this class is loaded.
 */
package unnamed;

public final class ConverterProviders3 {

    public static final SimpleConverterProvider provider = new SimpleConverterProvider();

}
