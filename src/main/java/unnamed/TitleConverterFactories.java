/*
 * Holds one shared TitleConverterFactory instance for callers that need the provider.
 */
package unnamed;

public final class TitleConverterFactories {
    public static final TitleConverterFactory FACTORY = new TitleConverterFactory();
}
