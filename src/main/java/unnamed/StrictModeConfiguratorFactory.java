/*
 * Provider that reads the ViolationPolicy source through WrappedProvider and returns a new
 * StrictModeConfigurator holding the value in a present Optional.
 */
package unnamed;

import com.google.common.base.Optional;
import java.util.Objects;

public final class StrictModeConfiguratorFactory implements Provider2 {
    private final InjectProvider delegateProvider;
    public StrictModeConfiguratorFactory(InjectProvider delegateProvider) {
        this.delegateProvider = delegateProvider;
    }
    @Override
    public final Object get() {
        // requireNonNull fails fast on null, so the configurator's Optional is always present.
        return new StrictModeConfigurator(
                Optional.of(
                        Objects.requireNonNull(((WrappedProvider) delegateProvider).provider.get())));
    }
}
