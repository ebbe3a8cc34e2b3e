/*
 * Holds one provider, rejecting null through getClass during construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ServiceHolder6 {
  public final Provider provider;

  public ServiceHolder6(Provider provider) {
    provider.getClass();
    this.provider = provider;
  }
}
