/*
 * Shuts the transfer service down once the manager's session has no active or queued requests; if
 * work remains or there is no session, it returns without changing anything. Otherwise it notifies
 * listeners, cancels notifications tracked in the pending set for the listed ids, stops the
 * service, and tears down the session's receiver, subscriptions and watchdog. It then releases the
 * start latch, may cancel scheduled job 10, and detaches the preference listener. Depending on the
 * constructor flags, it also clears the per-account active markers, and it finishes by disposing
 * the manager's subscription.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Pair;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceShutdownTask implements Runnable {
  /**
   * When true, run writes false to the "offline_active_transfers_<account>" shared preference.
   */
  public final boolean transferStateProvider;
  /**
   * When true, run passes false for the current account to OfflineSettingsController.putBoolean.
   */
  public final boolean clearActive;
  public final TransferExecutorContext context;

  public ServiceShutdownTask(
      TransferExecutorContext context, boolean transferStateProvider, boolean clearActive) {
    this.context = context;
    this.transferStateProvider = transferStateProvider;
    this.clearActive = clearActive;
  }

  @Override
  public final void run() {
    int i;
    OfflineTransferManager offlineTransferManager =
        (OfflineTransferManager) this.context.delegate;
    RequestQueue2 executor = offlineTransferManager.session;
    if (executor == null) {
      return;
    }
    // Both sizes are read under the session lock so they come from one snapshot; any pending work,
    // e.g. 0 active plus 1 queued, aborts the shutdown.
    synchronized (executor.lock) {
      i = executor.activeRequests.size() + executor.queuedRequests.size();
    }
    if (i > 0) {
      return;
    }
    offlineTransferManager.forEachListener(new BatchStartNotifier());
    NotificationHelper helper = offlineTransferManager.deviceConfig;
    // The set is cancelled and cleared under its own lock, so no entry can be added between the
    // two steps. Only pairs whose second value is one of the listed ids are cancelled, but every
    // pair is removed.
    synchronized (helper.pending) {
      for (Pair pair : (Set<Pair>) helper.pending) {
        int notificationId = (Integer) pair.second;
        switch (notificationId) {
          case 7, 8, 9, 10, 15, 17 -> helper.notifier.cancel((String) pair.first, notificationId);
          default -> {
          }
        }
      }
      helper.pending.clear();
    }
    Class clazz;
    try {
      // The service class is resolved by name at run time; if it cannot be found, the error is
      // logged and the rest of the teardown is skipped, leaving the session and listeners in
      // place.
      clazz = Class.forName(offlineTransferManager.serviceName);
    } catch (ClassNotFoundException e2) {
      ((bars)
              ((bars)
                      ((bars) PrimesLoggerHolder.singletonLogger.d())
                          .i(e2))
                  .j(
                      "com/google/android/libraries/youtube/offline/transfer/service/DefaultTransfersExecutorManager",
                      "onIdle",
                      458,
                      "DefaultTransfersExecutorManager.java"))
          .t("[Offline] Cannot find class: %s", offlineTransferManager.serviceName);
      return;
    }
    offlineTransferManager.context.stopService(
        new Intent(offlineTransferManager.context, clazz));
    // The session is read again after stopService, and each teardown step below runs only while it
    // is non-null.
    RequestQueue2 executor2 = offlineTransferManager.session;
    if (executor2 != null) {
      executor2.stopped = true;
      executor2.listening = false;
      MediaMountReceiver mediaMountReceiver = executor2.mountReceiver;
      Context context = executor2.context;
      // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is not
      // registered; catching it lets the teardown continue.
      try {
        context.unregisterReceiver(mediaMountReceiver);
      } catch (IllegalArgumentException e3) {
        mediaMountReceiver.getClass().getSimpleName();
      }
      mediaMountReceiver.listener = null;
      StorageStateTracker storageStateTracker = executor2.storageTracker;
      Disposable disposable =
          storageStateTracker.subscription;
      if (disposable != null) {
        // Each subscription slot is passed to bwie.c only when it is non-null.
        bwie.c((AtomicReference) disposable);
      }
      Disposable disposable2 = storageStateTracker.pending;
      if (disposable2 != null) {
        bwie.c((AtomicReference) disposable2);
      }
      Disposable watchdog =
          executor2.watchdog;
      if (watchdog != null) {
        DisposableHelper.dispose((AtomicReference) watchdog);
      }
      // The session is marked inactive before the event built with 14 is dispatched.
      executor2.active = false;
      executor2.dispatch(
          TransferEvent2.newBuilder(14).build());
    }
    // Counting down releases any thread waiting on the start latch.
    CountDownLatch countDownLatch = offlineTransferManager.startLatch;
    if (countDownLatch != null) {
      countDownLatch.countDown();
    }
    FlagValues f2 = offlineTransferManager.offlinePrefs.serviceFlagValues;
    if ((f2.startOffset + 72) >= 0) {
      boolean b = FlagRegistry.state.loaded;
    }
    boolean b = FlagRegistry.state.loaded;
        // Each flag takes effect only when the snapshot is non-null and the flag entry has
        // valueCase 1 with a true value; a missing experiment config falls back to the default
        // instance.
        ConfigSource request = f2.snapshot;
        if (request != null) {
          ExperimentConfig config = request.getConfig().experimentConfig;
          if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
          }
          ExperimentFlag flag = (ExperimentFlag) config.flags.get(45417427L);
          if (flag == null) {
            flag = null;
          }
          if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
            if ((f2.startOffset + 223) >= 0) {
              boolean b2 = FlagRegistry.state.loaded;
            }
            boolean b2 = FlagRegistry.state.loaded;
                ExperimentConfig config2 = request.getConfig().experimentConfig;
                if (config2 == null) {
                  config2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag2 = (ExperimentFlag) config2.flags.get(45825037L);
                if (flag2 == null) {
                  flag2 = null;
                }
                // The start job is kept while the watchdog is rescheduling it.
                boolean rescheduling = false;
                if (flag2 != null && flag2.valueCase == 1 && (Boolean) flag2.value) {
                  Object stateValue = ((WatchdogStateHolder) offlineTransferManager.notificationProvider.get()).state.h.get();
                  // A state equal to bwir.COMPLETE, or any bwip instance, counts as no state,
                  // which then reads as INACTIVE.
                  ActivityState watchdogState = (ActivityState) (stateValue == bwir.COMPLETE || stateValue instanceof bwip ? null : stateValue);
                  rescheduling = (watchdogState == null ? ActivityState.INACTIVE : watchdogState) == ActivityState.RESCHEDULING;
                }
                if (!rescheduling) {
                  Context context2 = offlineTransferManager.context;
                  // The job is cancelled only on API level 34 or later; on older devices it is
                  // left scheduled.
                  if (Build.VERSION.SDK_INT >= 34) {
                    JobScheduler jobScheduler = context2.getSystemService(JobScheduler.class);
                    jobScheduler.cancel(10);
                  }
                }
          }
        }
    // Clearing the session after the teardown means a later run returns at the first null check.
    offlineTransferManager.session = null;
    OfflinePrefsChangeListener offlinePrefsChangeListener = offlineTransferManager.prefsListener;
    if (offlinePrefsChangeListener != null) {
      offlineTransferManager.prefs.unregisterOnSharedPreferenceChangeListener(
          offlinePrefsChangeListener);
    }
    // tagProvider must be a DelegatingProvider with its delegate set; otherwise
    // IllegalStateException is thrown after the session is already torn down, and the steps below
    // do not run.
    InjectProvider provider = ((DelegatingProvider) offlineTransferManager.tagProvider).delegate;
    if (provider == null) {
      throw new IllegalStateException();
    }
    String accountId = ((AccountSource) provider.get()).getAccountId();
    if (this.transferStateProvider) {
      SharedPreferences sharedPreferences = offlineTransferManager.prefs;
      long j = BackOffUtil.HOUR_MILLIS;
      SharedPreferences.Editor editorEdit = sharedPreferences.edit();
      Object[] objArr = new Object[1];
      objArr[0] = accountId;
      // With account "abc" the key is "offline_active_transfers_abc"; Locale.US keeps the key
      // independent of the device locale, and apply writes it asynchronously.
      editorEdit.putBoolean(String.format(Locale.US, "offline_active_transfers_%s", objArr), false).apply();
    }
    if (this.clearActive) {
      OfflineSettingsController offlineSettingsController = (OfflineSettingsController) offlineTransferManager.transferStateProvider.get();
      offlineSettingsController.putBoolean(accountId, false);
    }
    // The field is nulled after disposal so a later shutdown does not dispose the same
    // subscription again.
    Disposable subscription = offlineTransferManager.subscription;
    if (subscription != null) {
      bwie.c((AtomicReference) subscription);
      offlineTransferManager.subscription = null;
    }
  }
}
