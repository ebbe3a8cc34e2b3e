/*
 * Holds a javax.inject Provider, fixed at construction, together with a settable set of
 * cancellers.
 */
package unnamed;

import java.util.Set;

import javax.inject.Provider;

final class ProviderCancellerHolder {
    public final Provider provider;
    /**
     * Left null by the constructor until something assigns it.
     */
    public Set cancellers;

    public ProviderCancellerHolder(Provider provider) {
        this.provider = provider;
    }
}
