/*
 * Holds a ServiceGraph fixed at construction beside a public, mutable Identity field that starts
 * null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class ServiceGraphIdentityHolder {
    public final ServiceGraph identity;
    public Identity Identity;

    public ServiceGraphIdentityHolder(ServiceGraph identity) {
        this.identity = identity;
    }
}
