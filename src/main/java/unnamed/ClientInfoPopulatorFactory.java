/*
 * Creates a ClientInfoPopulator on each get(), taking the Android Context through the bufy wrapper
 * and resolving the device-info provider at once. The location provider is passed unresolved, so
 * the populator calls it on every event.
 */
package unnamed;

import android.content.Context;

public final class ClientInfoPopulatorFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider locationProvider;
    private final InjectProvider deviceInfoProvider;

    public ClientInfoPopulatorFactory(final InjectProvider contextProvider, final InjectProvider locationProvider, final InjectProvider deviceInfoProvider) {
        this.contextProvider = contextProvider;
        this.locationProvider = locationProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        return new ClientInfoPopulator(context, this.locationProvider, (ToastPresenterHost) this.deviceInfoProvider.get());
    }
}
