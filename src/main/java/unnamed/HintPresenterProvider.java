/*
 * Builds a new HintPresenter on each get() call from seven injected providers. Five are called
 * through get(), while contextProvider and experimentsProvider are cast to their concrete provider
 * classes so their inner providers can be reached. A new ViewUtils and a new ConfigFlags2 wrapping
 * a new ConfigFlagSource are therefore made on every call rather than taken from a provider.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * Provider for {@link HintPresenter}.
 */
public final class HintPresenterProvider implements Provider2 {
  private final InjectProvider activityProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider schedulerProvider;
  private final InjectProvider backPressHandlerProvider;
  private final InjectProvider hintStoreProvider;
  private final InjectProvider hintLoggerProvider;
  private final InjectProvider experimentsProvider;

  public HintPresenterProvider(
      InjectProvider activityProvider,
      InjectProvider contextProvider,
      InjectProvider schedulerProvider,
      InjectProvider backPressHandlerProvider,
      InjectProvider hintStoreProvider,
      InjectProvider hintLoggerProvider,
      InjectProvider experimentsProvider) {
    this.activityProvider = activityProvider;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
    this.backPressHandlerProvider = backPressHandlerProvider;
    this.hintStoreProvider = hintStoreProvider;
    this.hintLoggerProvider = hintLoggerProvider;
    this.experimentsProvider = experimentsProvider;
  }

  @Override
  public final Object get() {
    // Succeeds only when experimentsProvider is a ConfigFlagsProvider; any other provider type
    // throws ClassCastException here.
    ConfigFlagSourceFactory sourceFactory =
        (ConfigFlagSourceFactory) ((ConfigFlagsProvider) experimentsProvider).sourceFactory;
    // Argument order must match the HintPresenter constructor; hintLoggerProvider supplies the
    // ActivityHolder4 argument.
    return new HintPresenter(
        (FragmentActivity) activityProvider.get(),
        new ViewUtils(((bufy) ((ViewUtilsProvider) contextProvider).contextProvider).a.a),
        (ListeningScheduledExecutorService) schedulerProvider.get(),
        (BackPressHandler2) backPressHandlerProvider.get(),
        (ClientSettingsStore) hintStoreProvider.get(),
        (ActivityHolder4) hintLoggerProvider.get(),
        new ConfigFlags2(
            new ConfigFlagSource(
                ((buor) sourceFactory.configProvider).get(),
                ((buml) sourceFactory.storeProvider).get(),
                ((bumj) sourceFactory.parserProvider).get(),
                ((bumb) sourceFactory.executorProvider).get())));
  }
}
