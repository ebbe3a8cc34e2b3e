/*
 * Builds a new RequestServiceDispatcher on each get() from two maps.
 */
package unnamed;

import java.util.Map;

public final class RequestServiceDispatcherProvider implements Provider2 {
  private final InjectProvider servicesProvider;
  private final InjectProvider factoriesProvider;

  public RequestServiceDispatcherProvider(InjectProvider servicesProvider, InjectProvider factoriesProvider) {
    this.servicesProvider = servicesProvider;
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public final Object get() {

    // Both injected providers are cast to ProviderMapResolver to obtain their maps; any other
    // provider type throws ClassCastException.
    Map services = ((ProviderMapResolver) this.servicesProvider).get();

    Map factories = ((ProviderMapResolver) this.factoriesProvider).get();

    return new RequestServiceDispatcher(services, factories);
  }
}
