/*
 * Builds a StatusCommandStreamFactory around the handler taken from the injected provider on each
 * get() call.
 */
package unnamed;

public final class StatusCommandStreamFactoryProvider implements Provider2 {

  private final InjectProvider provider;

  @Override
  public final Object get()
  {
    ElementsEventHandler handler = (ElementsEventHandler) provider.get();
    return new StatusCommandStreamFactory(handler);
  }

  public StatusCommandStreamFactoryProvider(InjectProvider provider)
  {
    this.provider = provider;
  }
}
