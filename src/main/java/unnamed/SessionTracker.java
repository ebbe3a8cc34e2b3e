/*
 * Holds session settings and state. The expiry length and enabled flag are read once from the flag
 * list at construction. The last activity time and the active flag start at 0 and false.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

public final class SessionTracker
{
    public final boolean hasExpiry;
    public final boolean isEnabled;
    public final long expiryMillis;
    public long lastActivityTime;
    public boolean active;
    public final IdentityProvider identityProvider;
    public final OAuthTokenProviderSupplier tokenSupplier;
    public final TimeSource clock;
    
    public SessionTracker(final IdentityProvider identityProvider, final OAuthTokenProviderSupplier oAuthTokenProviderSupplier, final TimeSource clock, final EmptyFlagList emptyFlagList) {
        this.identityProvider = identityProvider;
        // Throws NullPointerException if the token supplier is null.
        oAuthTokenProviderSupplier.getClass();
        this.tokenSupplier = oAuthTokenProviderSupplier;
        this.clock = clock;
        this.expiryMillis = emptyFlagList.getExpiryMillis();
        // hasExpiry is false exactly when expiryMillis is 0.
        this.hasExpiry = (this.expiryMillis != 0L);
        this.lastActivityTime = 0L;
        this.active = false;
        this.isEnabled = emptyFlagList.isEnabled();
    }
}
