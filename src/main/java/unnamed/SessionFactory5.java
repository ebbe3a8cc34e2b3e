/*
 * Builds a new RemoteStore on every get call from ten injected providers, reading each provider
 * once per call. Two providers are used through concrete types: the state provider as a
 * PrefsStoreProvider, and the token provider as a TaskRunnerHolder. The TaskRunnerHolder's inner
 * provider supplies the runner that is wrapped in a MigrationFlagProvider.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.Executor;

public final class SessionFactory5 implements Provider2 {
  private final InjectProvider accountProvider;
  private final InjectProvider primaryStoreProvider;
  private final InjectProvider secondaryStoreProvider;
  private final InjectProvider tokenProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider uriProvider;
  private final InjectProvider fallbackUriProvider;
  private final InjectProvider stateProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider keyProvider;

  @Override
  public final RemoteStore get() {
    ClientEventSink account = (ClientEventSink) accountProvider.get();
    // Throws ClassCastException if the state provider is not a PrefsStoreProvider; the token
    // provider below has the same requirement for TaskRunnerHolder.
    PrefsFileStore state = ((PrefsStoreProvider) stateProvider).get();
    FileStore primary = (FileStore) primaryStoreProvider.get();
    FileStore secondary = (FileStore) secondaryStoreProvider.get();
    Uri uri = (Uri) uriProvider.get();
    Uri fallbackUri = (Uri) fallbackUriProvider.get();
    TaskRunner5 taskRunner = (TaskRunner5) ((TaskRunnerHolder) tokenProvider).provider.get();
    MigrationFlagProvider flagProvider = new MigrationFlagProvider(taskRunner);
    ComponentSet component = (ComponentSet) clientProvider.get();
    Executor executor = (Executor) executorProvider.get();
    TaskRunner5 runner2 = (TaskRunner5) keyProvider.get();
    return new RemoteStore(account, state, primary, secondary, uri, fallbackUri, flagProvider, component, executor, runner2);
  }

  /**
   * Parameters come in this order: account, state, the two stores, the two URIs, token, client,
   * executor, key. This differs from the field declaration order, so callers must wire them by
   * parameter position.
   */
  public SessionFactory5(InjectProvider accountProvider, InjectProvider stateProvider, InjectProvider primaryStoreProvider, InjectProvider secondaryStoreProvider, InjectProvider uriProvider, InjectProvider fallbackUriProvider, InjectProvider tokenProvider, InjectProvider clientProvider, InjectProvider executorProvider, InjectProvider keyProvider) {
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
