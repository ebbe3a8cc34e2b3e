/*
 * Supplies IdentityEntityContext values: a deprecated default, or one for a given Identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface IdentityProvider2 extends EntityContextProvider {
  @Deprecated
  IdentityEntityContext getDefault();
  IdentityEntityContext getForIdentity(Identity identity);
}
