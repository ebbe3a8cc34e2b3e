/*
 * Interface for getting the account id, resetting, and obtaining a SessionManager cache, either in
 * general or for one identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public interface OfflineSessions {
   String getAccountId();

   void reset();

   SessionManager getCache();

   SessionManager getCacheForIdentity(Identity identity);
}
