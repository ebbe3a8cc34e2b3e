/*
 * Builds a new DefaultIncognitoController on every get() from ten injected factories. The
 * executor, event bus, preferences and clock are resolved at once. The identity store, the account
 * store and the last factory are wrapped with ScopedProvider.lazy, so they resolve on first use.
 * The promotion, sync and logger factories are passed through unresolved and queried later. Each
 * controller gets its own listener set, so listeners registered on one instance are not seen by
 * another.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import dagger.Lazy;

/** Creates {@link DefaultIncognitoController} instances from their dependency factories. */
public final class DefaultIncognitoControllerProvider implements Provider2 {
  private final InjectProvider executorProvider;
  private final InjectProvider identityStoreProvider;
  private final InjectProvider accountStoreProvider;
  private final InjectProvider eventBusProvider;
  private final InjectProvider preferencesProvider;
  private final InjectProvider promotionProvider;
  private final InjectProvider syncProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider youtubeAccountProvider;

  public DefaultIncognitoControllerProvider(InjectProvider executorFactory, InjectProvider identityStoreFactory,
      InjectProvider accountStoreFactory, InjectProvider eventBusFactory, InjectProvider preferencesFactory,
      InjectProvider promotionFactory, InjectProvider syncFactory, InjectProvider clockFactory, InjectProvider loggerFactory,
      InjectProvider youtubeAccountFactory) {
    executorProvider = executorFactory;
    identityStoreProvider = identityStoreFactory;
    accountStoreProvider = accountStoreFactory;
    eventBusProvider = eventBusFactory;
    preferencesProvider = preferencesFactory;
    promotionProvider = promotionFactory;
    syncProvider = syncFactory;
    clockProvider = clockFactory;
    loggerProvider = loggerFactory;
    youtubeAccountProvider = youtubeAccountFactory;
  }

  @Override
  public final Object get() {
    Object exec = executorProvider.get();
    Executor execInstance = (Executor) exec;
    InjectProvider idFactory = identityStoreProvider;
    Lazy identityLazy = ScopedProvider.lazy(idFactory);
    InjectProvider accFactory = accountStoreProvider;
    Lazy accountLazy = ScopedProvider.lazy(accFactory);
    Object eBus = eventBusProvider.get();
    EventBus eventBus = (EventBus) eBus;
    Object prefs = preferencesProvider.get();
    SharedPreferences prefsRef = (SharedPreferences) prefs;
    Object clk = clockProvider.get();
    TimeSource clockInstance = (TimeSource) clk;
    InjectProvider pf = promotionProvider;
    // Passed as it is because the controller casts it to DelegatingProvider; a logger factory of
    // any other type fails with ClassCastException at the first log.
    InjectProvider lf = loggerProvider;
    InjectProvider sf = syncProvider;
    InjectProvider yf = youtubeAccountProvider;
    Lazy yfLazy = ScopedProvider.lazy(yf);
    DefaultIncognitoController controller = new DefaultIncognitoController(
        execInstance, identityLazy, accountLazy, eventBus, prefsRef,
        pf, sf, clockInstance, lf, yfLazy);
    return controller;
  }
}
