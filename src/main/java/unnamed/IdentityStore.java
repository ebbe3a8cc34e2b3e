/*
 * Joins four interfaces into a single store type and adds clear().
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityQueries;

public interface IdentityStore extends IdentityQueries, ProfileStore, AccountController, AccountLookupSource {
    void clear();
}
