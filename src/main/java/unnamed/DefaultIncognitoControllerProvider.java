package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Executor;
import dagger.Lazy;

/** Creates {@link DefaultIncognitoController} instances from their dependency factories. */
public final class DefaultIncognitoControllerProvider implements Provider2 {
  private final Factory executorProvider;
  private final Factory identityStoreProvider;
  private final Factory accountStoreProvider;
  private final Factory eventBusProvider;
  private final Factory preferencesProvider;
  private final Factory promotionProvider;
  private final Factory syncProvider;
  private final Factory clockProvider;
  private final Factory loggerProvider;
  private final Factory youtubeAccountProvider;

  public DefaultIncognitoControllerProvider(Factory executorFactory, Factory identityStoreFactory,
      Factory accountStoreFactory, Factory eventBusFactory, Factory preferencesFactory,
      Factory promotionFactory, Factory syncFactory, Factory clockFactory, Factory loggerFactory,
      Factory youtubeAccountFactory) {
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
    Factory idFactory = identityStoreProvider;
    // The stores and the clearcut helper are wrapped in Lazy, so they are not created until the
    // controller first uses them.
    Lazy identityLazy = ScopedProvider.lazy(idFactory);
    Factory accFactory = accountStoreProvider;
    Lazy accountLazy = ScopedProvider.lazy(accFactory);
    Object eBus = eventBusProvider.get();
    EventBus eventBus = (EventBus) eBus;
    Object prefs = preferencesProvider.get();
    SharedPreferences prefsRef = (SharedPreferences) prefs;
    Object clk = clockProvider.get();
    TimeSource clockInstance = (TimeSource) clk;
    Factory pf = promotionProvider;
    // The logger factory is passed through unwrapped. The controller casts it to
    // DelegatingProvider, so it must be one.
    Factory lf = loggerProvider;
    Factory sf = syncProvider;
    Factory yf = youtubeAccountProvider;
    Lazy yfLazy = ScopedProvider.lazy(yf);
    DefaultIncognitoController controller = new DefaultIncognitoController(
        execInstance, identityLazy, accountLazy, eventBus, prefsRef,
        pf, sf, clockInstance, lf, yfLazy);
    return controller;
  }
}
