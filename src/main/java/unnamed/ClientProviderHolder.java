package unnamed;

import javax.inject.Provider;

/** Holds the provider of the streamz host used to count registration outcomes. */
public final class ClientProviderHolder {
  /**
   * Raw Provider; callers cast get() to ClientStreamzHost.
   */
  public final Provider hostProvider;

  public ClientProviderHolder(Provider hostProvider) {
    this.hostProvider = hostProvider;
  }
}
