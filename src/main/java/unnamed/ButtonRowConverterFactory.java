/*
 * Builds a new ButtonRowConverter2 on each get() call, wrapping the inner provider of the held
 * provider, which must be a BindingFactoryProvider, in a new BindingFactory.
 */
package unnamed;

public final class ButtonRowConverterFactory implements Provider2 {
  private final InjectProvider provider;

  public ButtonRowConverterFactory(InjectProvider provider_) {
    provider = provider_;
  }

  @Override
  public final Object get() {
    return new ButtonRowConverter2(new BindingFactory(((BindingFactoryProvider) provider).provider));
  }
}
