/*
 * Accepts three providers and only null-checks each through getClass(), storing none of them.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsFactoryTriple {
    public ElementsFactoryTriple(Provider provider, Provider provider1, Provider provider2) {
        provider.getClass();
        provider1.getClass();
        provider2.getClass();
    }
}
