/*
 * Holds the listener configuration, the identity provider and a mutable map from keys to lists of
 * sessions; the flow handlers read that map to find the listeners for a key.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry3 {
  public final ListenerConfig config;
  public final Map listeners;
  public final IdentityProvider identityProvider;

  public ListenerRegistry3(ListenerConfig config,
      IdentityProvider identityProvider) {
    this.config = config;
    this.listeners = new HashMap();
    this.identityProvider = identityProvider;
  }
}
