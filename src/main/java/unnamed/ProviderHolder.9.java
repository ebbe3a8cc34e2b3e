package unnamed;

import javax.inject.Provider;

/**
 * Holds the provider as given; PolicyInstallingRunnable reads it as an InstanceProvider.
 */
final class ProviderHolder {
  public final Provider provider;

  public ProviderHolder(Provider provider) {
    this.provider = provider;
  }
}
