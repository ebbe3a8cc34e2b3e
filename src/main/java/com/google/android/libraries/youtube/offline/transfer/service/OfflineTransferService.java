/*
 * Runs offline transfers as an Android service and keeps listeners and per-account state in step
 * with them. onCreate pulls its collaborators from the application component and builds the
 * TransferHandler and TransferScheduler that createSession uses. It also subscribes to network
 * state changes and submits a TransferComponent carrying the account identity to the session.
 * Transfer callbacks update currentTransfers, notify every registered TransferListener and post
 * follow-up tasks to callbackExecutor, which onCreate points at the background executor. A shared
 * preference keyed offline_active_transfers_<account id> records whether the account has active
 * transfers, and onTransfersStopped stops the service once no transfer is pending or running.
 */
package com.google.android.libraries.youtube.offline.transfer.service;

import android.app.Notification;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import j$.util.Optional;

import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

import unnamed.TransferStorage;
import unnamed.TransferErrorInfo;
import unnamed.TransferInfo;
import unnamed.NotificationSupplier;
import unnamed.TransferCoordinator;
import unnamed.TransferManager;
import unnamed.AccountIdSource;
import unnamed.TransferListener;
import unnamed.TransferStates;
import unnamed.TransferServiceBase;
import unnamed.TransferArgs;
import unnamed.TransferSession;
import unnamed.TransferComponentBuilder;
import unnamed.TransferComponentBuilderImpl;
import unnamed.TransferComponent;
import unnamed.TransferComponentHost;
import unnamed.TransferHandler;
import unnamed.TransferScheduler;
import unnamed.ClearTransferTask;
import unnamed.TransferUpdateTask;
import unnamed.TransferStartTask;
import unnamed.NetworkTaskCallback;
import unnamed.TransferDrainTask;
import unnamed.ServiceComponent;
import unnamed.PreferenceListener;
import unnamed.TransferTracker;
import unnamed.OfflineFeatures;
import unnamed.ahth;
import unnamed.ahzl;
import unnamed.FlowType;
import unnamed.TransferState;
import unnamed.TransferUpdate;
import unnamed.AccountObservable;
import unnamed.avqo;
import unnamed.awra;
import unnamed.awsv;
import unnamed.awwy;
import unnamed.awxl;
import unnamed.axjm;
import unnamed.AppComponent;
import unnamed.MainHandler;
import unnamed.Components;
import unnamed.TransferLog;
import unnamed.NetworkChecker;
import unnamed.LogEventKey;
import unnamed.EventLogger;

/**
 * Service that is capable of handling transfers of multiple types.
 */
@Deprecated
public class OfflineTransferService extends TransferServiceBase {

  /**
   * Id of the tracked-type transfer now transferring; set in onTransferStateChanged and cleared
   * when that transfer completes or is removed. It is volatile so a write made on one thread is
   * seen by readers on another.
   */
  private volatile String activeTransferId;

  public SharedPreferences prefs;
  public Provider<TransferManager> transferManagerProvider;
  private Notification foregroundNotification;
  /**
   * Kept in a field because SharedPreferences holds change listeners only weakly, and onDestroy
   * needs this same instance to unregister.
   */
  private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;
  public Provider<AccountIdSource> accountProvider;
  public Executor backgroundExecutor;
  public Executor mainExecutor;
  public Provider<NotificationSupplier> notificationProvider;
  public TransferCoordinator transferCoordinator;
  /**
   * Released and set to null in onDestroy.
   */
  private awra subscription;
  public TransferStorage storage;
  public NetworkChecker networkMonitor;
  public TransferHandler transferHandler;
  public TransferScheduler transferScheduler;
  public TransferTracker transferTracker;
  public EventLogger eventLogger;


  /**
   * Runs only on Android O and later, and only when the app also targets O or later. A null
   * notification from the supplier skips the call. A RuntimeException from startForeground is
   * logged rather than thrown, so the service keeps running without foreground status.
   */
  private void startForegroundNotification() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.O) {
      Notification notification = notificationProvider.get().createNotification();
      foregroundNotification = notification;
      if (notification != null) {
        try {
          startForeground(13, notification);
        } catch (RuntimeException e) {
          Log.e(TransferLog.TAG, "[Offline] OfflineTransferService: Cannot start foreground notification.", null);
        }
      }
    }
  }

  @Override
  protected TransferSession createSession(TransferArgs args) {
    // getCanonicalName returns null for anonymous or local classes, so an empty name is passed in
    // that case.
    String canonicalName = getClass().getCanonicalName();
    return transferHandler.create(
        args, canonicalName == null ? "" : canonicalName,
            this.transferScheduler);
  }

  @Override
  protected void stopIfIdle() {
    if (idle) {
      stopSelf();
    }
  }

  @Override
  public void onTransfersStopped(boolean clearActive, boolean notifyManager) {
    int size;
    // Both counts are read under the session lock, so their sum comes from one consistent
    // snapshot.
    synchronized (((TransferComponentHost) session).lock) {
      size =
          ((TransferComponentHost) session).pendingTransfers.size()
              + ((TransferComponentHost) session).runningTransfers.size();
    }

    // With nothing pending or running, every listener is told the service is idle and the service
    // stops itself.
    if (size <= 0) {
      for (TransferListener listener : (Set<TransferListener>) listeners) {
        listener.onIdle();
      }
      idle = true;
      stopIfIdle();
    }

    // Throws IllegalStateException if the account provider has no delegate; the same check guards
    // every later read of the account id.
    Provider accountDelegate = ((avqo) accountProvider).a;
    if (accountDelegate == null) {
      throw new IllegalStateException();
    }
    String accountSig = ((AccountIdSource) accountDelegate.get()).getAccountId();

    // Writes false under the account's key; for account id "abc" the key is
    // offline_active_transfers_abc. Locale.US keeps the key the same whatever the device locale.
    if (clearActive) {
      prefs
          .edit()
          .putBoolean(
              String.format(
                  Locale.US,
                  "offline_active_transfers_%s",
                  accountSig),
              false)
          .apply();
    }

    // Also tells the transfer manager that this account has no active transfers.
    if (notifyManager) {
      transferManagerProvider
          .get()
          .setTransfersActive(
              accountSig,
              false);
    }
  }

  @Override
  public void onTransfersLoaded(Map transfers) {
    // Merges the loaded transfers into those already held; a loaded entry replaces any existing
    // entry with the same key.
    currentTransfers.putAll(transfers);
    transfersLoaded = true;
    for (TransferListener listener : (Set<TransferListener>) listeners) {
      listener.onTransfersLoaded();
    }
    // Sets the active flag to true at the first transfer found transferring or queued, then breaks
    // so the flag is written once. If no such transfer exists, the flag keeps its old value rather
    // than being set to false.
    for (TransferInfo transfer :
        (Collection<TransferInfo>) transfers.values()) {
      if (transfer.state == TransferState.TRANSFER_STATE_TRANSFERRING
          || transfer.state == TransferState.TRANSFER_STATE_TRANSFER_IN_QUEUE) {
        Provider accountDelegate = ((avqo) accountProvider).a;
        if (accountDelegate == null) {
          throw new IllegalStateException();
        }
        String accountSig =
            ((AccountIdSource) accountDelegate.get()).getAccountId();
        prefs
            .edit()
            .putBoolean(
                String.format(
                    Locale.US,
                    "offline_active_transfers_%s",
                    accountSig),
                true)
            .apply();
        break;
      }
    }
  }

  @Override
  public void onTransferAdded(TransferInfo transfer) {
    // Adding a transfer marks the account active whatever the transfer's state.
    currentTransfers.put(transfer.id, transfer);
    for (TransferListener listener : (Set<TransferListener>) listeners) {
      listener.onTransferAdded();
    }

    Provider accountDelegate = ((avqo) accountProvider).a;
    if (accountDelegate == null) {
      throw new IllegalStateException();
    }
    String accountSig = ((AccountIdSource) accountDelegate.get()).getAccountId();
    prefs
        .edit()
        .putBoolean(
            String.format(
                Locale.US,
                "offline_active_transfers_%s",
                accountSig),
            true)
        .apply();
  }

  @Override
  public void onTransferStarted(TransferInfo transfer, boolean isPersisted) {
    currentTransfers.put(transfer.id, transfer);
    for (TransferListener listener : (Set<TransferListener>) listeners) {
      listener.onTransferStarted(transfer);
    }

    // Follow-up work goes to callbackExecutor, which after onCreate is the background executor.
    callbackExecutor.execute(new TransferStartTask(this));
  }

  @Override
  public void onTransferRemoved(TransferInfo finishedTransfer) {
    currentTransfers.remove(finishedTransfer.id);

    for (TransferListener listener : (Set<TransferListener>) listeners) {
      listener.onTransferRemoved(finishedTransfer);
      // Every listener gets onTransferRemoved, and when the transfer has flag bit 0x200 set it
      // also gets onTransferDiscarded.
      if ((finishedTransfer.flags & 0x200)
          != 0) {
        listener.onTransferDiscarded(finishedTransfer);
      }
    }

    // A transfer without a transfer_type extra counts as type 0.
    int transferType =
        finishedTransfer.extras.getInt("transfer_type", 0);
    // activeTransferId is cleared only when the removed transfer is the one recorded as active.
    if (TransferStates.isTrackedType(transferType)
        && finishedTransfer.id.equals(activeTransferId)) {
      activeTransferId = null;
    }
    callbackExecutor.execute(new ClearTransferTask(this));
  }

  @Override
  public void onTransferStateChanged(
      TransferInfo transfer,
      TransferUpdate statusUpdate,
      TransferErrorInfo errorUpdate) {
    currentTransfers.put(transfer.id, transfer);
    for (TransferListener listener : (Set<TransferListener>) listeners) {
      listener.onTransferStateChanged(transfer, statusUpdate);
    }

    int transferType = transfer.extras.getInt("transfer_type", 0);
    // For tracked types, moving to TRANSFERRING makes this transfer the active one and replaces
    // any earlier id. Reaching COMPLETE clears the id only if this transfer was the active one,
    // and other states leave it unchanged.
    if (TransferStates.isTrackedType(transferType)) {
      if (transfer.state == TransferState.TRANSFER_STATE_COMPLETE) {
        if (transfer.id.equals(activeTransferId)) {
          activeTransferId = null;
        }
      } else if (transfer.state == TransferState.TRANSFER_STATE_TRANSFERRING) {
        activeTransferId = transfer.id;
      }
    }
    callbackExecutor.execute(new TransferUpdateTask(this, transfer));
  }

  @Override
  protected void scheduleDrain() {
    // Draining is posted to the main executor, unlike the other follow-up tasks, which go to
    // callbackExecutor.
    mainExecutor.execute(new TransferDrainTask(this));
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // The foreground notification is started again on every start command, before the intent is
    // handled.
    startForegroundNotification();
    // A START_STICKY service restarted by the system receives a null intent, and in that case
    // there is no command to forward.
    if (intent != null) {
      session.handleCommand(intent.getAction(), intent.getExtras());
    }
    // Clearing idle keeps stopIfIdle from stopping the service while the new command runs;
    // START_STICKY asks the system to recreate the service if it is killed.
    idle = false;
    return START_STICKY;
  }

  @Override
  public void onCreate() {
    // Every collaborator is resolved before super.onCreate runs, including transferHandler and
    // transferScheduler, which createSession uses.
    AppComponent appComponent =
        (AppComponent)
            ((ServiceComponent) Components.from(getApplication()))
                .appComponent();
    prefs =
        appComponent
            .app
            .sharedPreferencesProvider
            .get();
    backgroundExecutor =
        appComponent
            .app
            .backgroundExecutorProvider
            .get();
    MainHandler mainHandler =
        appComponent
            .app
            .mainHandlerProvider
            .get();
    notificationProvider =
        appComponent
            .app
            .notificationSupplierProvider;
    transferManagerProvider =
        appComponent
            .app
            .transferManagerProvider;
    accountProvider =
        appComponent
            .app
            .accountIdSourceProvider;

    storage =
        appComponent
            .app
            .transferStorageProvider
            .get();

    transferHandler =
        new TransferHandler(
            appComponent.app.contextProvider,
            appComponent.app.mainExecutorProvider,
            appComponent.app.httpClientProvider,
            appComponent.app.clockProvider,
            appComponent.app.identityStoreProvider,
            appComponent.app.requestQueueProvider,
            appComponent.app.transferStoreProvider,
            appComponent.app.accountIdSourceProvider,
            appComponent.app.streamSelectorProvider,
            appComponent.app.storageInfoProvider,
            appComponent.app.fileCacheProvider,
            appComponent.app.networkCheckerProvider,
            appComponent.app.offlineFeaturesProvider,
            appComponent.app.videoTaskFactoryProvider,
            appComponent.app.playlistTaskFactoryProvider,
            appComponent.app.licenseTaskFactoryProvider,
            appComponent.app.imageTaskFactoryProvider,
            appComponent.app.captionTaskFactoryProvider,
            appComponent.app.metadataTaskFactoryProvider,
            appComponent.app.cleanupTaskFactoryProvider,
            appComponent.app.errorReporterProvider,
            appComponent.app.progressReporterProvider,
            appComponent.app.transferObserversProvider);

    networkMonitor =
        appComponent
            .app
            .networkCheckerProvider
            .get();

    eventLogger =
        appComponent
            .app
            .eventLoggerProvider
            .get();

    // mainExecutor comes from the provider's delegate, and a missing delegate throws
    // IllegalStateException.
    Provider mainExecutorDelegate =
        ((avqo) appComponent.app.mainExecutorProvider).a;
    if (mainExecutorDelegate == null) {
      throw new IllegalStateException();
    }
    mainExecutor = (Executor) mainExecutorDelegate.get();

    OfflineFeatures offlineFeatures =
        appComponent
            .app
            .offlineFeaturesProvider
            .get();

    transferCoordinator =
        appComponent
            .app
            .transferCoordinatorProvider
            .get();

    transferScheduler =
        new TransferScheduler(
            appComponent.app.accountIdSourceProvider,
            appComponent.app.configSupplierProvider.get(),
            appComponent.app.clockProvider.get(),
            appComponent.app.transferExecutorProvider,
            appComponent.app.workSchedulerProvider.get(),
            Optional.empty(),
            ahzl.i(
                4, appComponent.app.streamPolicyProvider,
                3, appComponent.app.licensePolicyProvider,
                2, appComponent.app.characteristicsPolicyProvider),
            appComponent.app.transferPolicyProvider.get(),
            appComponent.app.offlineSettingsProvider.get());

    transferTracker = appComponent.app.transferTrackerProvider.get();

    // Runs after all the fields above are set and before the session is used below.
    super.onCreate();

    preferenceListener = new PreferenceListener(this);
    prefs.registerOnSharedPreferenceChangeListener(preferenceListener);

    TransferCoordinator coordinator = transferCoordinator;
    NetworkTaskCallback networkCallback = new NetworkTaskCallback(this);
    // networkCallback receives network state changes from the coordinator; the subscription is
    // kept so onDestroy can release it.
    subscription =
        new awxl(coordinator.networkStates.d())
            .c(networkCallback, awsv.e, awsv.c, awwy.INSTANCE);

    TransferSession session = this.session;
    // Objects.requireNonNull throws NullPointerException when the transfer manager reports no
    // identity, before any component reaches the session.
    AccountObservable identity = transferManagerProvider.get().getIdentity();
    TransferComponentBuilderImpl builder = TransferComponent.newBuilder(21);
    ((TransferComponentBuilder) builder).identity =
        new ahth(Objects.requireNonNull(identity));
    TransferComponent component = builder.build();
    ((TransferComponentHost) session).submit(component);

    // Logs a service-start event when service logging is enabled; onDestroy logs the matching stop
    // event under the same check.
    if (OfflineFeatures.isServiceLoggingEnabled(networkMonitor)) {
      eventLogger.log(
          new LogEventKey(1, 6),
          FlowType.FLOW_TYPE_OFFLINE_TRANSFER_SERVICE);
    }

    startForegroundNotification();
    // Both storage and the tracker are registered through registerObserver only after the session
    // has been given its component.
    registerObserver(storage);
    registerObserver(transferTracker);
    // From here on, follow-up tasks run on the background executor, and the dispatcher, when
    // present, is switched to the same executor.
    callbackExecutor = backgroundExecutor;
    if (dispatcher != null) {
      dispatcher.executor = backgroundExecutor;
    }
  }

  @Override
  public void onDestroy() {
    if (OfflineFeatures.isServiceLoggingEnabled(networkMonitor)) {
      eventLogger.log(
          new LogEventKey(2, 6),
          FlowType.FLOW_TYPE_OFFLINE_TRANSFER_SERVICE);
    }

    // Null when onCreate failed before registering, in which case there is nothing to unregister.
    if (preferenceListener != null) {
      prefs.unregisterOnSharedPreferenceChangeListener(preferenceListener);
    }

    super.onDestroy();
    // The subscription is released after super.onDestroy and set to null, so it is released at
    // most once.
    if (subscription != null) {
      axjm.b((AtomicReference) subscription);
      subscription = null;
    }
  }
}
