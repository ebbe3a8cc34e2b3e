/*
 * Creates a new PanelSyncParams on each get call from a resolved identity provider and a
 * scheduler.
 */
package unnamed;

import com.google.common.base.Optional;

public final class PanelSyncParamsProvider implements Provider2
{
    private final InjectProvider sourceProvider;
    private final InjectProvider schedulerProvider;

    public PanelSyncParamsProvider(
        InjectProvider sourceProvider,
        InjectProvider schedulerProvider) 
    {
        this.sourceProvider = sourceProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override 
    public final Object get()
    {
        // The source provider is cast to IdentityProvider2Provider and read by field, not through get.
        IdentityProvider2Provider source = (IdentityProvider2Provider) this.sourceProvider;
        // The holder's value must be a Guava Optional, not the j$.util one the other providers
        // use.
        OptionalHolder2 optionalHolder = (OptionalHolder2) source.optionalSource;
        Optional maybeProvider = (Optional) optionalHolder.value;
        // The direct provider and the optional one go to ProviderResolvers together; a null result
        // throws at getClass.
        IdentityProvider2 identityProvider = ProviderResolvers.resolveIdentityProvider2(source.provider, maybeProvider);
        identityProvider.getClass();
        // The scheduler comes through plain get, cast to Scheduler2.
        Scheduler2 scheduler = (Scheduler2) this.schedulerProvider.get();
        return new PanelSyncParams(identityProvider, scheduler);
    }
}
