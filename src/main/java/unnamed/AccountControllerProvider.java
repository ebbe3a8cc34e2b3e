/*
 * Builds a new AccountControllerImpl on every get() call by pulling each constructor argument from
 * its own injected provider, in the order the constructor takes them. The auth client comes from
 * an optional value held by the settings module: when that optional is present its value is used,
 * otherwise a GoogleAuthClient is made from the context held by the same module. Several
 * dependencies are read straight from holder fields instead of through get(), so those holders
 * must already carry their values. The event-policy provider must have a bound delegate, or get()
 * throws IllegalStateException before anything is built.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.OAuthToken$Factory;

import j$.util.Optional;

public final class AccountControllerProvider implements Provider2 {
    private final InjectProvider accountStoreProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider eventPolicyProvider;
    private final InjectProvider clientConfigProvider;
    private final InjectProvider experimentsProvider;
    private final InjectProvider tokenFactoryProvider;

    public AccountControllerProvider(InjectProvider accountStoreProvider, InjectProvider contextProvider, InjectProvider settingsProvider,
                                     InjectProvider clockProvider, InjectProvider eventPolicyProvider, InjectProvider clientConfigProvider,
                                     InjectProvider experimentsProvider, InjectProvider tokenFactoryProvider) {
        this.accountStoreProvider = accountStoreProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.clockProvider = clockProvider;
        this.eventPolicyProvider = eventPolicyProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.experimentsProvider = experimentsProvider;
        this.tokenFactoryProvider = tokenFactoryProvider;
    }

    @Override
    public final Object get() {
        // The account store provider yields the AccountChangeNotifier that is passed first to the
        // controller.
        AccountChangeNotifier accountChangeNotifier = (AccountChangeNotifier)this.accountStoreProvider.get();
        // The context is read through the holder's fields rather than by calling get(), so the
        // provider must be that holder type or the cast throws ClassCastException.
        Context context = ((bufy) this.contextProvider).a.a;
        ModuleHolder settingsModule = (ModuleHolder)this.settingsProvider;
        // The settings provider is cast to ModuleHolder and its optional is taken from the
        // holder's value field; it is never asked through get().
        Optional optional = (Optional)((OptionalHolder2)settingsModule.optionalHolder).value;
        Context context1 = ((bufy) settingsModule.contextProvider).a.a;
        ContextHolder contextHolder = new ContextHolder(context1);
        Object authClient;
        // Fall back to the default client when no override is bound.
        if (true != optional.isPresent()) {
            Context context2 = contextHolder.context;
            authClient = new GoogleAuthClient(context2);
        } else {
            authClient = optional.get();
        }
        InjectProvider clockProvider = this.clockProvider;
        AuthClient authClient1 = (AuthClient)authClient;
        AccountSettings settings = (AccountSettings)clockProvider.get();
        // The delegate is checked before use, so get() fails fast with IllegalStateException when
        // the delegating provider was never bound.
        InjectProvider recordSupplier = ((DelegatingProvider)this.eventPolicyProvider).delegate;
        if (recordSupplier == null) {
            throw new IllegalStateException();
        }
        FlagBuffer recordStore = (FlagBuffer)recordSupplier.get();
        ClientStreamzHost clientConfig = (ClientStreamzHost)this.clientConfigProvider.get();
        // clockProvider supplies the AccountSettings and experimentsProvider supplies the
        // TimeSource; a cast throws if a provider yields another type.
        TimeSource clock = (TimeSource)this.experimentsProvider.get();
        // The token factory is the raw value of the holder, with no presence check, and is passed
        // as is to the controller.
        OAuthToken$Factory tokenFactory = (OAuthToken$Factory)((OptionalHolder2)this.tokenFactoryProvider).value;
        return new AccountControllerImpl(accountChangeNotifier, context, authClient1, settings, recordStore, clientConfig, clock, tokenFactory);
    }
}
