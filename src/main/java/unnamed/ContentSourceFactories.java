/*
 * Holds one shared factory that builds OptionalContentSource instances with no delegate.
 */
package unnamed;

public final class ContentSourceFactories {
    public static final OptionalContentSourceFactory PROVIDER = new OptionalContentSourceFactory();
}
