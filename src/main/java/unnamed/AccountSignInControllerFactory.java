/*
 * Builds a SignInStateController on every get call by pulling each dependency from the injected
 * providers in turn and passing them to its constructor. Most providers are read through a plain
 * get. The identity and client-flag providers are instead unwrapped to a DelegatingProvider whose
 * delegate must already be set. The dialer-config and experiments providers are cast to their
 * concrete provider types so that their typed get is called. A provider passed in of some other
 * type makes get fail with ClassCastException rather than at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class AccountSignInControllerFactory implements Provider2 {
    private final InjectProvider eventBusProvider;
    private final InjectProvider schedulerProvider;
    private final InjectProvider identityProviderHolder;
    private final InjectProvider accountStoreProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider dialerConfigProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider featureFlagsProvider;
    private final InjectProvider accountProvider;
    private final InjectProvider experimentsProvider;

    /**
     * Parameter names and field names don't pair up by name: configHolderProvider is kept as
     * accountStoreProvider, cxClientSupplier as featureFlagsProvider, castOptionsSupplier as
     * accountProvider and flagSuppliers as experimentsProvider, so only the argument position
     * decides which provider feeds which controller argument.
     */
    public AccountSignInControllerFactory(InjectProvider eventBusProvider, InjectProvider schedulerProvider,
      InjectProvider identityProviderSupplier,
      InjectProvider configHolderProvider,
      InjectProvider settingsProvider,
      InjectProvider dialerConfigProvider,
      InjectProvider clockProvider,
      InjectProvider cxClientSupplier,
      InjectProvider castOptionsSupplier,
      InjectProvider flagSuppliers) {
        this.eventBusProvider = eventBusProvider;
        this.schedulerProvider = schedulerProvider;
        this.identityProviderHolder = identityProviderSupplier;
        this.accountStoreProvider = configHolderProvider;
        this.settingsProvider = settingsProvider;
        this.dialerConfigProvider = dialerConfigProvider;
        this.clockProvider = clockProvider;
        this.featureFlagsProvider = cxClientSupplier;
        this.accountProvider = castOptionsSupplier;
        this.experimentsProvider = flagSuppliers;
    }

    @Override
    public Object get() {
        EventBus eventBus = (EventBus) this.eventBusProvider.get();
        WorkScheduler scheduler = (WorkScheduler) this.schedulerProvider.get();
        // identityProviderHolder must be an IdentityProviderSupplier whose wrapperProvider is a
        // DelegatingProvider; the identity provider comes from that wrapper's delegate, not from
        // the holder's own get.
        DelegatingProvider delegateDelegateSupplier =
          (DelegatingProvider) ((IdentityProviderSupplier) this.identityProviderHolder).wrapperProvider;
        InjectProvider delegate = delegateDelegateSupplier.delegate;
        // A null delegate stops construction with IllegalStateException before anything past the
        // scheduler is fetched.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // getClass acts as a null check, so a null identity provider throws NullPointerException
        // here instead of inside the controller.
        identityProvider.getClass();
        LoadingConfigSource configHolder = (LoadingConfigSource) this.accountStoreProvider.get();
        Settings settings = (Settings) this.settingsProvider.get();
        InjectProvider delegateProvider = this.dialerConfigProvider;
        InjectProvider delegateProvider2 = this.clockProvider;
        DialerConfig dialerConfig = ((DialerConfigProvider) delegateProvider).get();
        TimeSource clock = (TimeSource) delegateProvider2.get();
        InjectProvider delegateProvider3 = this.featureFlagsProvider;
        InjectProvider castOptions = this.accountProvider;
        Experiments experiments = ((CxClientProvider) delegateProvider3).get();
        Object createdCastOptions = castOptions.get();
        CastOptions castOptions2 = (CastOptions) createdCastOptions;
        // Same unwrapping as the identity provider, with the same IllegalStateException when the
        // delegate is null.
        InjectProvider flagValuesDelegate = ((DelegatingProvider) this.experimentsProvider).delegate;

        if (flagValuesDelegate == null) {
            throw new IllegalStateException();
        }
        ClientFlags flagValues = (ClientFlags) flagValuesDelegate.get();
        // Argument order must match the SignInStateController constructor exactly, since several
        // arguments share no compile-time check beyond their types.
        return new SignInStateController(eventBus, scheduler, identityProvider, configHolder, settings, dialerConfig, clock, experiments, flagValues);
    }
}
