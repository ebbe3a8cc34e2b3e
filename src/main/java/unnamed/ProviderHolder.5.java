package unnamed;

import javax.inject.Provider;

/**
 * Wraps one Provider in a final field that is never replaced.
 */
public final class ProviderHolder {

  public ProviderHolder(Provider provider) {
    this.provider = provider;
  }

  public final Provider provider;
}
