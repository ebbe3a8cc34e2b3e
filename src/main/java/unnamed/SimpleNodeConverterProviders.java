/*
 * Holds one shared SimpleNodeConverterProvider in a static field for reuse.
 */
package unnamed;

public final class SimpleNodeConverterProviders {
    public static final SimpleNodeConverterProvider provider = new SimpleNodeConverterProvider();
}
