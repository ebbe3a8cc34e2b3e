/*
 * Assembles a CloudScreenStore on each get() from five injected providers. Four of them must be
 * particular concrete provider classes, because get() casts them and reads their fields or typed
 * methods directly. Building fails if the device-config delegate is unset.
 */
package unnamed;

import android.content.Context;

public final class CloudScreenStoreFactory implements Provider2 {
    private final InjectProvider dependencyProvider;
    private final InjectProvider themeProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider deviceConfigProvider;
    private final InjectProvider lazyValueProvider;

    public CloudScreenStoreFactory(final InjectProvider dependencyProvider, final InjectProvider themeProvider,
                                   final InjectProvider contextProvider, final InjectProvider deviceConfigProvider,
                                   final InjectProvider lazyValueProvider) {
        this.dependencyProvider = dependencyProvider;
        this.themeProvider = themeProvider;
        this.contextProvider = contextProvider;
        this.deviceConfigProvider = deviceConfigProvider;
        this.lazyValueProvider = lazyValueProvider;
    }

    @Override
    public final CloudScreenStore get() {
        ((ThemeProvider) this.themeProvider).provider.get();

        final Context context = ((bufy) this.contextProvider).a.a;

        final InjectProvider delegate = ((DelegatingProvider) this.deviceConfigProvider).delegate;
        // The device-config provider must have its delegate set before the first get(); otherwise
        // building fails with IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }

        // The dependency provider itself, not a value from it, is handed to the store.
        final InjectProvider dependency = this.dependencyProvider;
        final DeviceConfig deviceConfig = (DeviceConfig) delegate.get();
        final LazyValue lazyValue = ((LazyValueProvider) this.lazyValueProvider).get();

        return new CloudScreenStore(dependency, context, deviceConfig, lazyValue);
    }
}
