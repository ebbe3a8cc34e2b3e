package unnamed;

import android.content.Context;

public final class CarrierAllowanceFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider contextProvider;

    public CarrierAllowanceFactory(InjectProvider contextProvider, InjectProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Takes the context straight from the app-context provider's component instead of
        // calling get(); any other provider type fails the cast.
        Context context = ((bufy) contextProvider).a.a;
        return new CarrierAllowance(context, (LoadingConfigSource) configProvider.get());
    }
}
