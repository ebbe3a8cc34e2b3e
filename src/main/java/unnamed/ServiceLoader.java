/*
 * fetch builds a get-settings request and passes it to the same client's fetchSettings.
 * ResultExtractor2 then pulls out the settings field on the completing thread. getKey returns a
 * constant key, so every instance reports the same key.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class ServiceLoader implements NetworkRequest2 {
  private final AccountSettingsClient service;

  public ServiceLoader(AccountSettingsClient accountSettingsClient) {
    this.service = accountSettingsClient;
  }

  @Override
  public final ListenableFuture fetch() {
    AccountSettingsClient accountSettingsClient = this.service;
    ListenableFuture fetchSettings =
        accountSettingsClient.fetchSettings(accountSettingsClient.createGetSettingsRequest());
    ResultExtractor2 resultExtractor2 = new ResultExtractor2();
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    // DirectExecutor runs the extraction on whichever thread completes the settings future; a
    // failure propagates unchanged.
    return Futures.transform(fetchSettings, resultExtractor2, directExecutor);
  }

  @Override
  public final String getKey() {
    return "";
  }
}
