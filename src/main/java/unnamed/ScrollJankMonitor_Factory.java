/*
 * Builds a new ScrollJankMonitor on every get, using the provider's ColdStartTracerProvider.
 */
package unnamed;

public final class ScrollJankMonitor_Factory implements Provider2 {

  public final InjectProvider provider;

  public ScrollJankMonitor_Factory(InjectProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    return new ScrollJankMonitor((ColdStartTracerProvider) provider.get());
  }
}
