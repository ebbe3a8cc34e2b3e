/*
 * Holds one shared ButtonListConverterFactory instance for callers that need the provider.
 */
package unnamed;

public final class ButtonListConverterFactories {

  public static final ButtonListConverterFactory FACTORY = new ButtonListConverterFactory();
}
