/*
 * Builds a new LocationAdapterFactory on each get call from three holders. The context is read
 * from the first holder's fields, the fallback factory comes from the second holder's get, and the
 * four providers are copied out of the third into a new LocationAdapterParams.
 */
package unnamed;

import android.content.Context;

public final class LocationAdapterFactoryProvider implements Provider2 {
    private final ProviderHolder contextProvider;
    private final ProviderHolder delegateProvider;
    private final ProviderHolder paramsProvider;

    public LocationAdapterFactoryProvider(ProviderHolder activityContextHolder, ProviderHolder viewHolderFactory, ProviderHolder locationAdapterModule) {
        this.contextProvider = activityContextHolder;
        this.delegateProvider = viewHolderFactory;
        this.paramsProvider = locationAdapterModule;
    }

    @Override
    public final Object get() {
        // The context is read straight from the module rather than through get(), so this holder
        // must be a bufy.
        Context context = ((bufy) this.contextProvider).a.a;
        ViewHolderFactory viewHolderFactory = (ViewHolderFactory) this.delegateProvider.get();
        ProviderHolder locationAdapterModule = this.paramsProvider;
        // The third holder must be a LocationAdapterModule, or the casts throw ClassCastException;
        // its providers are passed on here, not called.
        return new LocationAdapterFactory(context, viewHolderFactory, new LocationAdapterParams(((LocationAdapterModule) locationAdapterModule).viewBinderProvider, ((LocationAdapterModule) locationAdapterModule).delegateFactoryProvider, ((LocationAdapterModule) locationAdapterModule).viewHolderCreatorProvider, ((LocationAdapterModule) locationAdapterModule).clientConfigProvider));
    }
}
