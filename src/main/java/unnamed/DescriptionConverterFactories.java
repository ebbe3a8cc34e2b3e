/*
 * Holds one shared DescriptionConverterFactory instance for callers that need the provider.
 */
package unnamed;

public final class DescriptionConverterFactories {

  public static final DescriptionConverterFactory FACTORY = new DescriptionConverterFactory();
}
