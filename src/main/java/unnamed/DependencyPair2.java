/*
 * Takes two providers and only null-checks each through getClass(), keeping neither.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyPair2 {
    public DependencyPair2(Provider provider, Provider provider2) {
        provider.getClass();
        provider2.getClass();
    }
}
