/*
 * The constructor only calls getClass on both providers, which throws NullPointerException if
 * either is null.
 */
package unnamed;

import javax.inject.Provider;

final class ProviderPairCheck {
    public ProviderPairCheck(Provider firstInstance, Provider secondInstance) {
        firstInstance.getClass();
        secondInstance.getClass();
    }
}
