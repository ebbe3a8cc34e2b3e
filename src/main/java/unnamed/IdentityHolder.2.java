package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

public final class IdentityHolder {
    public final ServiceGraph identity;
    public Identity Identity;

    /**
     * The identity field is not set here and stays null until assigned.
     */
    public IdentityHolder(ServiceGraph identity) {
        this.identity = identity;
    }
}
