/*
 * Holds one shared BindingPairProvider for callers that need no per-use instance.
 */
package unnamed;

public final class BindingPairProviderInstance {
    public static final BindingPairProvider INSTANCE = new BindingPairProvider();
}
