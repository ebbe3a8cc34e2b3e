package unnamed;

import javax.inject.Provider;

/**
 * A synclet's binding: whether it is enabled, and the provider of its synclet.
 */
public interface SyncletBinding {
  boolean isEnabled();

  Provider getSyncletProvider();
}
