package unnamed;

import android.content.Context;

public final class CarrierAllowanceFactory implements DependencyFactory {
    private final DependencyProvider configProvider;
    private final DependencyProvider contextProvider;

    public CarrierAllowanceFactory(DependencyProvider contextProvider, DependencyProvider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Takes the context straight from the ApplicationContextProvider's component instead of
        // calling get(); any other provider type fails the cast.
        Context context = ((ApplicationContextProvider) contextProvider).component.context;
        return new CarrierAllowance(context, (ExperimentConfigSource) configProvider.get());
    }
}
