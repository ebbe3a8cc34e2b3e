/*
 * Holds one shared ActionListConverterProvider in a static field for reuse.
 */
package unnamed;

public final class ActionListConverterProviders {
    public static final ActionListConverterProvider provider = new ActionListConverterProvider();
}
