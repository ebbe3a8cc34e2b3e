/*
 * Contract for reading the current identity, matching URLs against auth prefixes, and writing
 * authorization headers into a request map.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.Map;

public interface AuthHeaderProvider {
    public void addAuthHeaders(Identity identity, String string, Map<String, String> map);

    public Optional<Identity> getIdentity();

    public boolean matchesAuthPrefix(String urlString);
}
