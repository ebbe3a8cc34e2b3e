package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

/**
 * What the activity's sign-in flow needs, held together: the TV sign-in callbacks, the account
 * store, the passive auth code retriever, the primary sign-in dependency (kept as its provider), the
 * sign-in preferences, the persistent store, the event bus, the runtime config, the account
 * validator, the sign-in status store and the error logger. ActivityComponent2 builds one for
 * MainActivityPeer. Values whose classes are not in the tree are held as Objects.
 */
public final class SignInFlowController {
    public final TvSignInCallbacks tvSignInCallbacks;
    public final AccountStore accountStore;
    public final Object passiveAuthCodeRetriever;
    public final InjectProvider primarySignInDependency;
    public final Object signInPreferences;
    public final Object persistentStore;
    public final EventBus eventBus;
    public final RuntimeConfig runtimeConfig;
    public final Object accountValidator;
    public final Object signInStatusStore;
    public final ClientErrorLogger errorLogger;

    public SignInFlowController(TvSignInCallbacks tvSignInCallbacks, AccountStore accountStore,
            Object passiveAuthCodeRetriever, InjectProvider primarySignInDependency, Object signInPreferences,
            Object persistentStore, EventBus eventBus, RuntimeConfig runtimeConfig, Object accountValidator,
            Object signInStatusStore, ClientErrorLogger errorLogger) {
        this.tvSignInCallbacks = tvSignInCallbacks;
        this.accountStore = accountStore;
        this.passiveAuthCodeRetriever = passiveAuthCodeRetriever;
        this.primarySignInDependency = primarySignInDependency;
        this.signInPreferences = signInPreferences;
        this.persistentStore = persistentStore;
        this.eventBus = eventBus;
        this.runtimeConfig = runtimeConfig;
        this.accountValidator = accountValidator;
        this.signInStatusStore = signInStatusStore;
        this.errorLogger = errorLogger;
    }
}
