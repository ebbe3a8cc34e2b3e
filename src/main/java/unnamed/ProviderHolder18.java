/*
 * Holds one shared EmptyPayloadProvider instance in a static field.
 */
package unnamed;

public final class ProviderHolder18 {
    public static final EmptyPayloadProvider PROVIDER = new EmptyPayloadProvider();
}
