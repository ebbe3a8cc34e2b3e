/*
 * Holds the nine dependencies of AccountChangeHandler and builds handlers from them on demand.
 * AccountChangeHandlerFactoryProvider creates this factory, and each create() call yields a new
 * handler sharing the same dependency instances.
 */
package unnamed;

import dagger.Lazy;
import javax.inject.Provider;

public final class AccountChangeHandlerFactory {
    private final ProfileStore identityManager;
    private final AccountController accountChangeSource;
    private final AccountTokenProvider tokenProvider;
    private final AccountSettings settings;
    private final AccountStorage storage;
    private final AccountRenameSource renameSource;
    private final Provider handlersProvider;
    private final EventBus eventBus;
    private final Lazy scope;

    public AccountChangeHandlerFactory(ProfileStore identityManager, AccountController accountChangeSource,
                                       AccountTokenProvider tokenProvider, AccountSettings settings,
                                       AccountStorage storage, AccountRenameSource renameSource,
                                       Provider handlersProvider, EventBus eventBus, Lazy scope) {
        // Each getClass() call throws NullPointerException for a null argument. A factory
        // therefore never holds a null dependency, and the handlers it creates receive non-null
        // values.
        identityManager.getClass();
        this.identityManager = identityManager;
        accountChangeSource.getClass();
        this.accountChangeSource = accountChangeSource;
        tokenProvider.getClass();
        this.tokenProvider = tokenProvider;
        settings.getClass();
        this.settings = settings;
        storage.getClass();
        this.storage = storage;
        renameSource.getClass();
        this.renameSource = renameSource;
        handlersProvider.getClass();
        this.handlersProvider = handlersProvider;
        eventBus.getClass();
        this.eventBus = eventBus;
        scope.getClass();
        this.scope = scope;
    }

    /**
     * No caching: every call allocates a new handler wired to these same instances.
     */
    public final AccountChangeHandler create() {
        return new AccountChangeHandler(identityManager, accountChangeSource,
                tokenProvider, settings, storage, renameSource,
                handlersProvider, eventBus, scope);
    }
}
