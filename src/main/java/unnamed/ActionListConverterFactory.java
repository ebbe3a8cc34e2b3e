/*
 * Creates a fresh ActionListConverter2 on every get() call and hands it the stored ProviderFactory
 * as its provider.
 */
package unnamed;

public final class ActionListConverterFactory implements Provider2 {
  private final ProviderFactory provider;

  public ActionListConverterFactory(ProviderFactory provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ActionListConverter2(this.provider);
  }
}
