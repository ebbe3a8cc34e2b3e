/*
 * Registration entry for the blocks runtime carrying one DependencyProviderHolder, which
 * DependencyProxyFactory reads when it creates proxies.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class DependencyRegistration implements JavaRuntime$JavaRegistration {
    public final DependencyProviderHolder holder;

    public DependencyRegistration(DependencyProviderHolder dependencyProviderHolder) {
        this.holder = dependencyProviderHolder;
    }
}
