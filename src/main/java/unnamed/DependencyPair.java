/*
 * Holds a resolved ResponseHolder together with a Provider that is kept unresolved for later
 * lookups.
 */
package unnamed;

import javax.inject.Provider;

public final class DependencyPair {
    public final ResponseHolder dependency;
    public final Provider provider;

    public DependencyPair(ResponseHolder dependency, Provider provider) {
        this.dependency = dependency;
        this.provider = provider;
    }
}
