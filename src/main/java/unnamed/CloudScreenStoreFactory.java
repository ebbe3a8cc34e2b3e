package unnamed;

import android.content.Context;

public final class CloudScreenStoreFactory implements Provider2 {
    private final InstanceProvider dependencyProvider;
    private final InstanceProvider themeProvider;
    private final InstanceProvider contextProvider;
    private final InstanceProvider deviceConfigProvider;
    private final InstanceProvider lazyValueProvider;

    public CloudScreenStoreFactory(final InstanceProvider dependencyProvider, final InstanceProvider themeProvider,
                                   final InstanceProvider contextProvider, final InstanceProvider deviceConfigProvider,
                                   final InstanceProvider lazyValueProvider) {
        this.dependencyProvider = dependencyProvider;
        this.themeProvider = themeProvider;
        this.contextProvider = contextProvider;
        this.deviceConfigProvider = deviceConfigProvider;
        this.lazyValueProvider = lazyValueProvider;
    }

    /**
     * Builds a new store on every call. The theme provider is queried first and its value
     * discarded, so any side effect of that lookup happens before the store is built.
     */
    @Override
    public final CloudScreenStore get() {
        ((ThemeProvider) this.themeProvider).provider.get();

        final Context context = ((ContextProvider) this.contextProvider).module.context;

        final InstanceProvider delegate = ((DeferredProvider) this.deviceConfigProvider).delegate;
        // The deferred device config provider must be bound before the first get.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        final InstanceProvider dependency = this.dependencyProvider;
        final DeviceConfig deviceConfig = (DeviceConfig) delegate.get();
        final LazyValue lazyValue = ((LazyValueProvider) this.lazyValueProvider).get();

        return new CloudScreenStore(dependency, context, deviceConfig, lazyValue);
    }
}
