/*
 * Holds one shared ConditionalActionConverterProvider, created when the class initializes.
 */
package unnamed;

public final class ConditionalActionConverterHolder {
    public static final ConditionalActionConverterProvider factory;
    static {
        factory = new ConditionalActionConverterProvider();
    }
}
