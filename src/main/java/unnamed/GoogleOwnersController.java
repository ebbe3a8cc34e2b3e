/*
 * Lifecycle observer that loads owners into the accounts model when started and whenever refresh
 * is called. onStart registers observerHolder with the OneGooglePeopleApi and loads, and onStop
 * unregisters the same handle. loadOwners chains the API future through a fallback to an empty
 * list, then AccountListMapper, AccountFutureMapper and finally AvailableAccountsListener. Every
 * step uses the direct executor, so each runs on the thread that completed the step before it.
 */
package unnamed;

import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

/** Loads the available Google accounts into the accounts model. */
public final class GoogleOwnersController implements DefaultLifecycleObserver {

  /**
   * Created once, so registration and removal pass the same object.
   */
  private final ObserverRef observerHolder;
  public final AccountsModelProvider accountsSource;
  private final OneGooglePeopleApi listenerRegistry;
  /**
   * Tag for the failure logs in AvailableAccountsListener and OwnersLoadFailureHandler.
   */
  public static final String TAG;

  static {
    TAG = "zza";
  }

  public GoogleOwnersController(
      AccountsModelProvider accountsSource, OneGooglePeopleApi listenerRegistry) {
    this.accountsSource = accountsSource;
    this.listenerRegistry = listenerRegistry;
    this.observerHolder = new ObserverRef(this);
  }

  @Override
  public final void onCreate(LifecycleOwner owner) {}

  @Override
  public final void onDestroy(LifecycleOwner owner) {}

  /**
   * Registers the observer and starts a load. onStop unregisters the same ObserverRef, so these two
   * calls must stay paired.
   */
  @Override
  public final void onStart(LifecycleOwner owner) {
    listenerRegistry.registerOwnersChangedListener(observerHolder);
    loadOwners();
  }

  @Override
  public final void onStop(LifecycleOwner owner) {
    listenerRegistry.unregisterOwnersChangedListener(observerHolder);
  }

  @Override
  public final void onPause(LifecycleOwner owner) {}

  @Override
  public final void onResume(LifecycleOwner owner) {}

  /** Called when the owners change: loads them again. */
  public final void refresh() {
    loadOwners();
  }

  public final void loadOwners() {
    // Each call starts its own chain. When loads overlap, each result is applied as it completes,
    // so the last one to finish decides the model's state.
    ListenableFuture localFuture = listenerRegistry.loadOwners();
    // A FluentFuture is used as is; any other future is wrapped first.
    ListenableFuture localListenableFuture = FluentFuture.from(localFuture);

    OwnersLoadFailureHandler handler = new OwnersLoadFailureHandler();

    Executor localDirectExecutor = MoreExecutors.directExecutor();
    int i = 0;
    // Any Exception becomes an empty list here, which clears a model that had accounts.
    // AvailableAccountsListener.onFailure is then reached only by failures in later steps or by
    // throwables that are not Exceptions.
    ListenableFuture localObject = Futures.catching(localListenableFuture, Exception.class, handler, localDirectExecutor);

    AccountListMapper listMapper = new AccountListMapper();
    i = 0;
    ListenableFuture transformFuture = Futures.transform(localObject, listMapper, localDirectExecutor);

    AccountFutureMapper futureMapper = new AccountFutureMapper();
    ListenableFuture asyncFuture = Futures.transformAsync(transformFuture, futureMapper, localDirectExecutor);

    AvailableAccountsListener owningSpawner = new AvailableAccountsListener(this);
    Futures.addCallback(asyncFuture, owningSpawner, localDirectExecutor);
  }
}
