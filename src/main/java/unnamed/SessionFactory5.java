package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

/**
 * Every get() builds a new RemoteStore. The providers are resolved in the order shown, so side
 * effects of one get() happen before the next.
 */
public final class SessionFactory5 implements Provider2 {
  private final Provider accountProvider;
  private final Provider primaryStoreProvider;
  private final Provider secondaryStoreProvider;
  private final Provider tokenProvider;
  private final Provider clientProvider;
  private final Provider uriProvider;
  private final Provider fallbackUriProvider;
  private final Provider stateProvider;
  private final Provider executorProvider;
  private final Provider keyProvider;

  @Override
  public final RemoteStore get() {
    ClientEventSink account = (ClientEventSink) accountProvider.get();
    // stateProvider must be a PrefsStoreProvider, because its typed get() is called directly; any
    // other Provider throws ClassCastException.
    PrefsFileStore state = ((PrefsStoreProvider) stateProvider).get();
    FileStore primary = (FileStore) primaryStoreProvider.get();
    FileStore secondary = (FileStore) secondaryStoreProvider.get();
    Uri uri = (Uri) uriProvider.get();
    Uri fallbackUri = (Uri) fallbackUriProvider.get();
    // tokenProvider must be a TaskRunnerHolder. The runner from its inner provider is wrapped in
    // MigrationFlagProvider rather than passed directly.
    TaskRunner5 taskRunner = (TaskRunner5) ((TaskRunnerHolder) tokenProvider).provider.get();
    MigrationFlagProvider flagProvider = new MigrationFlagProvider(taskRunner);
    ComponentSet component = (ComponentSet) clientProvider.get();
    Executor executor = (Executor) executorProvider.get();
    TaskRunner5 runner2 = (TaskRunner5) keyProvider.get();
    return new RemoteStore(account, state, primary, secondary, uri, fallbackUri, flagProvider, component, executor, runner2);
  }

  /**
   * Parameter order differs from field order. Callers pass state second and uri fifth.
   */
  public SessionFactory5(Provider accountProvider, Provider stateProvider, Provider primaryStoreProvider, Provider secondaryStoreProvider, Provider uriProvider, Provider fallbackUriProvider, Provider tokenProvider, Provider clientProvider, Provider executorProvider, Provider keyProvider) {
    this.accountProvider = accountProvider;
    this.stateProvider = stateProvider;
    this.primaryStoreProvider = primaryStoreProvider;
    this.secondaryStoreProvider = secondaryStoreProvider;
    this.uriProvider = uriProvider;
    this.fallbackUriProvider = fallbackUriProvider;
    this.tokenProvider = tokenProvider;
    this.clientProvider = clientProvider;
    this.executorProvider = executorProvider;
    this.keyProvider = keyProvider;
  }
}
