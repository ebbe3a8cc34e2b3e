/*
 * Assembles a new PlaybackSession on each get(). Several dependencies are reached by casting
 * providers to concrete types and reading their fields or delegates. Those casts must match the
 * wiring, or get() throws ClassCastException. The Intent targets PairWithTvActivity and is built
 * only when the module config theme is "cl"; any other theme throws IllegalArgumentException. The
 * logger is made here from the delegate behind PlaybackLoggerFactory, as its own get() does.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.youtube.mdx.manualpairing.PairWithTvActivity;

public final class PlaybackSessionFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider controllerProvider;
  private final InjectProvider pairingProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider requestStoreProvider;
  private final InjectProvider listenerRegistryProvider;
  private final InjectProvider helpIntentProvider;
  private final InjectProvider loggerProvider;

  public PlaybackSessionFactory(InjectProvider contextProvider, InjectProvider controllerProvider,
      InjectProvider pairingProvider, InjectProvider clockProvider, InjectProvider requestStoreProvider,
      InjectProvider listenerRegistryProvider, InjectProvider helpIntentProvider, InjectProvider loggerProvider) {
    this.contextProvider = contextProvider;
    this.controllerProvider = controllerProvider;
    this.pairingProvider = pairingProvider;
    this.clockProvider = clockProvider;
    this.requestStoreProvider = requestStoreProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.helpIntentProvider = helpIntentProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public final Object get() {
    // Read straight from fields of contextProvider, which must be a bufy.
    Context context = ((bufy) this.contextProvider).a.a;
    MediaRouteManager controller = (MediaRouteManager) controllerProvider.get();
    PairingManager pairingManager = ((PairingManagerFactory) this.pairingProvider).get();
    TimeSource clock = (TimeSource) clockProvider.get();
    RequestStore requestStore = (RequestStore) requestStoreProvider.get();
    // A null delegate throws IllegalStateException, after the controller, pairing manager, clock
    // and request store have already been obtained.
    InjectProvider listenerProvider = ((DelegatingProvider) listenerRegistryProvider).delegate;
    if (listenerProvider == null) {
      throw new IllegalStateException();
    }
    SessionRegistry listenerRegistry = (SessionRegistry) listenerProvider.get();
    PairWithTvIntentProvider intentProvider = (PairWithTvIntentProvider) this.helpIntentProvider;
    // The Intent uses the context held by the ApplicationContextFactory module, not the session
    // context above.
    Context context2 = ((ApplicationContextFactory) intentProvider.contextProvider).module.context;
    MdxModuleConfig config = (MdxModuleConfig) ((ThemeProvider) intentProvider.configFactory).configProvider.get();
    // getClass() throws NullPointerException if the provider returned null, before the theme is
    // read.
    config.getClass();
    // The comparison is exact and case-sensitive; only the string "cl" passes.
    if (!config.theme.equals("cl")) {
      throw new IllegalArgumentException("need to add mdx help intent for verticals");
    }
    Intent intent = new Intent(context2, PairWithTvActivity.class);
    InjectProvider loggerDelegate =
        ((DelegatingProvider) ((PlaybackLoggerFactory) loggerProvider).provider).delegate;
    // Same check as PlaybackLoggerFactory.get(); a null delegate throws before the session is
    // built.
    if (loggerDelegate == null) {
      throw new IllegalStateException();
    }
    ClientEventLogger logSink = (ClientEventLogger) loggerDelegate.get();
    PlaybackLogger logger = new PlaybackLogger(logSink);
    return new PlaybackSession(context, controller, pairingManager, clock, requestStore,
                               listenerRegistry, intent, logger);
  }
}
