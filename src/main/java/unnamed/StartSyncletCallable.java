/*
 * Gets a synclet from the binding's provider and returns the future from its sync call. A disabled
 * binding throws IllegalStateException before any provider is touched. A null provider or a null
 * synclet throws NullPointerException.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import javax.inject.Provider;

public final class StartSyncletCallable implements AsyncCallable {
  public final SyncAccount account;
  public final SyncletBinding syncletBinding;

  public StartSyncletCallable(SyncAccount account, SyncletBinding syncletBinding) {
    this.account = account;
    this.syncletBinding = syncletBinding;
  }

  @Override
  public final ListenableFuture call() {
    String accountName = account.accountInfo.tagInfo.c;
    SyncletBinding syncletBinding = this.syncletBinding;
    // Both checks test the same flag, so only the first message can ever be thrown.
    if (!syncletBinding.isEnabled()) {
      throw new IllegalStateException("Synclet binding must be enabled to have a Synclet");
    }
    if (!syncletBinding.isEnabled()) {
      throw new IllegalStateException("Synclet binding must be enabled to have a SyncletProvider");
    }
    Provider provider = syncletBinding.getSyncletProvider();
    Objects.requireNonNull(provider);
    // The provider's result is cast to SyncRequester; another type throws ClassCastException.
    SyncRequester synclet = (SyncRequester) provider.get();
    Objects.requireNonNull(synclet);
    return synclet.sync();
  }
}
