/*
 * Each create returns a new ServiceLoader around the AccountSettingsClient that is fetched from
 * the holder's provider on that call.
 */
package unnamed;

import java.util.Objects;

public final class ServiceFactory2 implements RequestFactory6 {
  public final ServiceHolder6 holder;

  public ServiceFactory2(ServiceHolder6 serviceHolder6) {
    this.holder = serviceHolder6;
  }

  @Override
  public final NetworkRequest2 create(RequestBuilder3 requestBuilder) {
    ServiceHolder6 serviceHolder6 = this.holder;
    // A null client from the provider throws NullPointerException before the loader is built.
    return new ServiceLoader(
        Objects.requireNonNull((AccountSettingsClient) serviceHolder6.provider.get()));
  }
}
