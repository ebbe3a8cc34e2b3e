package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.VisitorDataStore;

@Deprecated
public final class VisitorDataResolver {

  /**
   * Returns the key, or the current identity's visitor data when the key is empty and neither the
   * identity nor the key is incognito.
   */
  public static String resolveVisitorData(IdentityKey identityKey, IdentityProvider identityProvider, VisitorDataStore visitorDataStore) {
    String key = identityKey.key;
    // A non-empty key is always returned as is; the store is consulted only for a null or empty
    // key when neither the current identity nor this key is incognito.
    return TextUtils.isEmpty(key) && !identityProvider.getIdentity().isIncognito() && !identityKey.isIncognito ? visitorDataStore.getVisitorData(identityProvider.getIdentity()) : key;
  }
}
