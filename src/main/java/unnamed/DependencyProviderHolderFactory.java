/*
 * On each get(), wraps the stored provider in a ProviderWrapper2 inside a new
 * DependencyProviderHolder; a null stored provider throws NullPointerException at that point.
 */
package unnamed;

import java.util.Objects;

public final class DependencyProviderHolderFactory implements Provider2 {
    public final InjectProvider provider;

    public DependencyProviderHolderFactory(InjectProvider sharedProvider) {
        this.provider = sharedProvider;
    }

    @Override
    public final Object get() {
        return new DependencyProviderHolder(new ProviderWrapper2(Objects.requireNonNull(this.provider)));
    }
}
