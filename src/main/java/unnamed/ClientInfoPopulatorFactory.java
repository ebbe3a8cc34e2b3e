package unnamed;

import android.content.Context;

/**
 * Each get() returns a new populator. The location provider is passed unresolved and queried on
 * every event.
 */
public final class ClientInfoPopulatorFactory implements bugp {
    private final bugu contextProvider;
    private final bugu locationProvider;
    private final bugu deviceInfoProvider;

    public ClientInfoPopulatorFactory(final bugu contextProvider, final bugu locationProvider, final bugu deviceInfoProvider) {
        this.contextProvider = contextProvider;
        this.locationProvider = locationProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public final Object get() {
        // The Context is read directly from the wrapped provider instead of through get().
        Context context = ((bufy) this.contextProvider).a.a;
        return new ClientInfoPopulator(context, this.locationProvider, (ToastPresenterHost) this.deviceInfoProvider.get());
    }
}
