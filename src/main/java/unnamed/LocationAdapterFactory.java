/*
 * Chooses the controller for a view. When the stored context passes ContextChecks.matches, it
 * builds a LocationResultsAdapter from the four providers in LocationAdapterParams; otherwise it
 * hands the call to the delegate factory. Nested helpers always come from the delegate.
 */
package unnamed;

import android.content.Context;

public final class LocationAdapterFactory implements ViewHolderFactory {
    private final Context context;
    private final ViewHolderFactory delegateFactory;
    private final LocationAdapterParams params;

    public LocationAdapterFactory(Context context, ViewHolderFactory viewHolderFactory, LocationAdapterParams locationAdapterParams) {
        this.context = context;
        this.delegateFactory = viewHolderFactory;
        this.params = locationAdapterParams;
    }

    @Override // unnamed.ViewHolderFactory
    public final ViewHolderController createController(InteractionLogger interactionLogger) {
        if (ContextChecks.matches(this.context)) {
            LocationAdapterParams locationAdapterParams = this.params;
            // A null logger throws NullPointerException here, before any provider is read.
            interactionLogger.getClass();
            // The view binder provider must be a DelegatingProvider whose delegate is set; an
            // unset delegate throws IllegalStateException, so no provider is called.
            ProviderHolder viewBinderProvider = ((DelegatingProvider) locationAdapterParams.viewBinderProvider).delegate;
            if (viewBinderProvider == null) {
                throw new IllegalStateException();
            }
            ViewBinder viewBinder = (ViewBinder) viewBinderProvider.get();
            // Each getClass call rejects a null provider result with NullPointerException, so the
            // adapter is built only when all four values exist.
            viewBinder.getClass();
            ViewHolderFactory viewHolderFactory = (ViewHolderFactory) locationAdapterParams.delegateFactoryProvider.get();
            viewHolderFactory.getClass();
            ViewHolderCreator viewHolderCreator = (ViewHolderCreator) locationAdapterParams.viewHolderCreatorProvider.get();
            viewHolderCreator.getClass();
            ClientConfig clientConfig = (ClientConfig) locationAdapterParams.clientConfigProvider.get();
            clientConfig.getClass();
            return new LocationResultsAdapter(interactionLogger, viewBinder, viewHolderFactory, viewHolderCreator, clientConfig);
        }
        return this.delegateFactory.createController(interactionLogger);
    }

    @Override // unnamed.ViewHolderFactory
    public final ItemPagerAdapter createNestedHelper(ViewHolderCreator viewHolderCreator, InteractionLogger interactionLogger, MessageSink messageSink) {
        return this.delegateFactory.createNestedHelper(viewHolderCreator, interactionLogger, messageSink);
    }
}
