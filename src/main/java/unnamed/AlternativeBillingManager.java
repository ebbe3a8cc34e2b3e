/*
 * Owns the billing client connection for one activity and hands a connected client to a single
 * pending BillingFlowCallbacks. start stores the account and callbacks, shows a
 * ThemedDialogFragment and calls scheduleConnect, which runs startBillingConnection on the
 * scheduler. That method rebuilds the client when needed and starts the connection.
 * BillingSetupListener reports back into onSetupResult, which either retries with a growing delay
 * or, through runOnMain, dismisses the fragment and delivers ready or error. Mutable state is
 * guarded by the instance lock, and reset, called on activity destroy, clears callbacks, stops
 * retries and ends the connection.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import android.os.Looper;

import j$.util.Optional;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/** Handles the billing client connection and the UI dialog. */
public final class AlternativeBillingManager {
  private final ElementsClient dispatcher;
  private final Executor executor;
  private final ScheduledExecutorService scheduler;
  public volatile FragmentActivity activity;
  /**
   * Pending flow callbacks. onSetupResult and the back-press handler take and clear this field
   * before notifying.
   */
  public volatile BillingFlowCallbacks callbacks;
  /**
   * Connection attempts since the last cancelRetry. It is raised in startBillingConnection and
   * used for both the limit of 3 and the retry delay.
   */
  private volatile int retryCount;
  /**
   * accountName is the account last requested by start or setAccountName. currentAccount is the
   * one the current client was built for, and a mismatch forces a rebuild.
   */
  private volatile String accountName;
  AbstractBillingClient billingClient;
  volatile String currentAccount;
  public volatile ThemedDialogFragment fragment;
  public volatile PurchaseListener purchaseListener;
  /**
   * Handle of the scheduled connection task. It is non-null while a task is pending, so
   * scheduleConnect does not queue a second one.
   */
  volatile Future retryTask;
  /**
   * purchasesListener is the fixed forwarder given to every new client, so purchaseListener can be
   * changed or cleared without rebuilding the client.
   */
  final PurchaseListener purchasesListener;
  final BillingClientStateListener billingStateListener;

  public AlternativeBillingManager(
      FragmentActivity activity,
      ElementsClient elementsFlags,
      Executor executor,
      ScheduledExecutorService scheduler) {
    this.retryCount = 0;
    this.purchasesListener = new PurchaseUpdatesForwarder(this);
    this.activity = activity;
    this.dispatcher = elementsFlags;
    this.executor = executor;
    this.scheduler = scheduler;
    ThemedDialogFragment fragment = new ThemedDialogFragment();
    // The fragment's back-press callback clears callbacks and reports onCancelled.
    fragment.listener = Optional.ofNullable(new BillingBackPressCallback(this, fragment));
    this.fragment = fragment;
    // On destroy, the observer resets this manager and drops its activity, fragment and purchase
    // listener.
    activity.getLifecycle().addObserver(new ManagerLifecycleObserver(this));
    this.billingStateListener = new BillingSetupListener(this);
  }

  private final FragmentActivity getAliveActivity() {
    FragmentActivity activity = this.activity;
    if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
      return null;
    }
    return activity;
  }

  /**
   * Clearing currentAccount makes the next startBillingConnection build a new client, even for the
   * same account.
   */
  private final synchronized void disconnectClient() {
    currentAccount = null;
    AbstractBillingClient billingClient = this.billingClient;
    if (billingClient != null) {
      billingClient.endConnection();
      this.billingClient = null;
    }
  }

  // Runs directly on the main thread, otherwise hands the task to the executor while the activity
  // is alive.
  private final void runOnMain(Runnable task) {
    RunOnManagerRunnable managerTask = new RunOnManagerRunnable(this, task);
    if (Looper.myLooper() == Looper.getMainLooper()) {
      // Called directly here, bypassing the RunOnManagerRunnable's run. Off the main thread,
      // nothing runs once the activity is gone.
      managerTask.manager.dismissAndRun(managerTask.task);
    } else if (getAliveActivity() != null) {
      executor.execute(TaskWrapper.wrap(managerTask));
    }
  }

  /**
   * Resetting the count gives the next flow a fresh set of 3 attempts. cancel(false) does not
   * interrupt a task that is already running.
   */
  private final synchronized void cancelRetry() {
    retryCount = 0;
    if (retryTask != null) {
      retryTask.cancel(false);
      retryTask = null;
    }
  }

  public final synchronized void reset() {
    callbacks = null;
    accountName = null;
    purchaseListener = null;
    // With a null task this only dismisses the fragment, and only while the activity is still
    // alive.
    runOnMain(null);
    cancelRetry();
    disconnectClient();
  }

  public final void startBillingConnection() {
    synchronized (this) {
      // Clears the handle of the task now running, so scheduleConnect can queue the next attempt.
      retryTask = null;
      String account = this.accountName;
      FragmentActivity activity = getAliveActivity();
      if (activity != null && account != null) {
        if (!account.isEmpty()) {
          // Rebuilds when there is no client, its connection state is 3, or it was built for
          // another account. Otherwise the existing client is reconnected.
          if (billingClient == null
              || billingClient.getConnectionState() == 3
              || !account.equals(currentAccount)) {
            disconnectClient();
            this.currentAccount = account;
            fvm builder = new fvm(activity);
            builder.e = purchasesListener;
            builder.b = new fxj();
            builder.a = account;
            builder.f = this.scheduler;
            ElementsClient flags = this.dispatcher;
            // Two flags are resolved from the same config source, 45866119 and then 45836229. Each
            // uses its own blocking read when no config is cached, in the same way as
            // setAccountName.
            int startOffset = ((FlagValues) flags).startOffset;
            if (startOffset + 18 >= 0) {
              boolean loaded = Flags.state.loaded;
            }
            FlagLoadState registryState = Flags.state;
            boolean loaded = registryState.loaded;
            LoadingConfigSource configHolder = ((FlagValues) flags).configSource;
            ExperimentFlag settings;
            if (configHolder == null) {
              settings = null;
            } else {
              ClientConfig snapshot = configHolder.config;
              if (snapshot == null) {
                bvkf loader = configHolder.configFuture;
                snapshot = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                  bvlt subscribeHook = ErrorReporter6.t;
                  loader.e(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable th) {
                  Exceptions.throwIfFatal(th);
                  ErrorReporter6.onError(th);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(th);
                  throw npe;
                }
                Object obj = observer.blockingGet();
                if (obj != null) {
                  snapshot = (ClientConfig) obj;
                }
              }
              ExperimentConfig experimentConfig = snapshot.experimentConfig;
              if (experimentConfig == null) {
                experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
              }
              settings = experimentConfig.flags.get(Long.valueOf(45866119L));
              if (settings == null) {
                settings = null;
              }
            }
            if (settings != null && settings.valueCase == 1 && ((Boolean) settings.value).booleanValue()) {
              builder.g = true;
            }
            startOffset += 17;
            if (startOffset >= 0) {
              boolean loaded2 = registryState.loaded;
            }
            boolean loaded2 = registryState.loaded;
            ExperimentFlag settings2;
            if (configHolder == null) {
              settings2 = null;
            } else {
              ClientConfig snapshot2 = configHolder.config;
              if (snapshot2 == null) {
                bvkf loader2 = configHolder.configFuture;
                snapshot2 = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer2 = new FirstValueObserver();
                try {
                  bvlt subscribeHook2 = ErrorReporter6.t;
                  loader2.e(observer2);
                } catch (NullPointerException e2) {
                  throw e2;
                } catch (Throwable th2) {
                  Exceptions.throwIfFatal(th2);
                  ErrorReporter6.onError(th2);
                  NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe2.initCause(th2);
                  throw npe2;
                }
                Object obj2 = observer2.blockingGet();
                if (obj2 != null) {
                  snapshot2 = (ClientConfig) obj2;
                }
              }
              ExperimentConfig experimentConfig2 = snapshot2.experimentConfig;
              if (experimentConfig2 == null) {
                experimentConfig2 = ExperimentConfig.DEFAULT_INSTANCE;
              }
              settings2 = experimentConfig2.flags.get(Long.valueOf(45836229L));
              if (settings2 == null) {
                settings2 = null;
              }
            }
            if (settings2 != null && settings2.valueCase == 1 && ((Boolean) settings2.value).booleanValue()) {
              builder.i = 2;
            }
            // If this throws, the old client is already disconnected and currentAccount already
            // holds the new account.
            if (builder.c == null) {
              throw new IllegalArgumentException("Please provide a valid Context.");
            }
            fxr builderDetails = builder.d;
            this.billingClient = builder.a();
          }
          AbstractBillingClient client = this.billingClient;
          if (client != null) {
            BillingClientStateListener billingSetupListener = this.billingStateListener;
            if (billingSetupListener != null) {
              // The attempt is counted before startConnection, so the first setup result sees
              // retryCount 1.
              this.retryCount++;
              client.startConnection(billingSetupListener);
              return;
            }
            return;
          }
          return;
        }
      }
      return;
    }
  }

  public final void onSetupResult(BillingResult result) {
    synchronized (AlternativeBillingManager.this) {
      // Any failure except code 3 is retried while fewer than 3 attempts have been made. Code 3,
      // or a failure on the third attempt, goes to the error path.
      int responseCode = result.responseCode;
      if (responseCode != 0) {
        if (responseCode != 3 && this.retryCount < 3) {
          AlternativeBillingManager.this.scheduleConnect();
          return;
        }
        // Taking and clearing callbacks under the lock means onError is delivered once. With no
        // callbacks, runOnMain still dismisses the fragment.
        BillingFlowCallbacks callback = callbacks;
        callbacks = null;
        Runnable errorTask = (callback != null ? () -> {
            callback.onError(result);
        } : null);
        runOnMain(errorTask);
        cancelRetry();
        return;
      }
      // Success resets the retry count. The client is handed over only if a flow is still waiting,
      // and in that case the fragment is first dismissed through runOnMain.
      cancelRetry();
      BillingFlowCallbacks callback2 = callbacks;
      AbstractBillingClient billingClient = this.billingClient;
      if (callback2 != null && billingClient != null) {
        callbacks = null;
        runOnMain(() -> {
          callback2.onClientReady(billingClient);
        });
      }
    }
  }

  public final void dismissAndRun(Runnable task) {
    // Both steps need a live activity, so a task posted after destruction is dropped.
    if (getAliveActivity() != null && fragment != null) {
      ThemedDialogFragment fragment2 = fragment;
      if (fragment2.isAdded()) {
        fragment2.en(true, false, false);
      }
    }
    if (getAliveActivity() != null && task != null) {
      task.run();
    }
  }

  /** Sets the account and schedules a connection when the flag is enabled. */
  public final void setAccountName(String accountName) {
    synchronized (this) {
      boolean enabled = false;
      ElementsClient flags = this.dispatcher;
      if (((FlagValues) flags).startOffset + 17 >= 0) {
        boolean loaded = Flags.state.loaded;
      }
      boolean loaded = Flags.state.loaded;
      ExperimentFlag settings;
      if (((FlagValues)
              flags).configSource == null) {
        settings = null;
      } else {
        LoadingConfigSource configHolder = ((FlagValues) flags).configSource;
        ClientConfig snapshot = configHolder.config;
        if (snapshot == null) {
          // The first value of configFuture is awaited while the manager lock is held, with
          // ClientConfig.DEFAULT_INSTANCE used if it yields none. Failures other than
          // NullPointerException are reported to ErrorReporter6.onError and rethrown inside a
          // NullPointerException.
          bvkf loader = configHolder.configFuture;
          snapshot = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            bvlt subscribeHook = ErrorReporter6.t;
            loader.e(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
          }
          Object obj = observer.blockingGet();
          if (obj != null) {
            snapshot = (ClientConfig) obj;
          }
        }
        ExperimentConfig experimentConfig = snapshot.experimentConfig;
        if (experimentConfig == null) {
          experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        settings = experimentConfig.flags.get(Long.valueOf(45836229L));
        if (settings == null) {
          settings = null;
        }
      }
      if (settings != null && settings.valueCase == 1) {
        enabled = ((Boolean) settings.value).booleanValue();
      }
      // Null, empty or flag-off input leaves the stored account unchanged and schedules nothing.
      if (enabled && accountName != null && !accountName.isEmpty()) {
        this.accountName = accountName;
        scheduleConnect();
      }
    }
  }

  public final void start(String accountName, BillingFlowCallbacks callbacks) {
    synchronized (this) {
      FragmentActivity activity = getAliveActivity();
      // Without a live activity the call returns and callbacks are never notified.
      if (activity == null) {
        return;
      }
      // An unusable account disconnects any client and fails at once with code 5, calling
      // callbacks.onError synchronously rather than through runOnMain.
      if (accountName == null || accountName.isEmpty()) {
        disconnectClient();
        BillingResult result = new BillingResult(0);
        result.responseCode = 5;
        result.sourceCode = 0;
        result.debugMessage = "No valid account name.";
        callbacks.onError(result);
        return;
      }
      this.accountName = accountName;
      // A new account drops the old client and resets retries. For the same account with a client
      // in connection state 2, onClientReady is called at once and callbacks is not stored.
      if (!accountName.equals(currentAccount)) {
        disconnectClient();
        this.cancelRetry();
      } else if (billingClient != null && billingClient.getConnectionState() == 2) {
        callbacks.onClientReady(this.billingClient);
        return;
      }
      this.callbacks = callbacks;
      ThemedDialogFragment fragment = this.fragment;
      // Adds the fragment under ThemedDialogFragment.TAG only when it is not already added, so
      // repeated start calls show a single copy.
      if (fragment != null && !fragment.isAdded()) {
        bb fragment2 = this.fragment;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        String tag = ThemedDialogFragment.TAG;
        fragment2.h = false;
        fragment2.i = true;
        w fragmentTransaction = new w(supportFragmentManager);
        fragmentTransaction.r = true;
        fragmentTransaction.d(0, fragment2, tag, 1);
        if (fragmentTransaction.j) {
          throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        fragmentTransaction.a_2.t(fragmentTransaction, false);
      }
      scheduleConnect();
    }
  }

  /**
   * Schedules a connection attempt unless one is pending or the retry limit is reached. Retries
   * are delayed by 1s, 2s, 4s and so on.
   */
  public final void scheduleConnect() {
    synchronized (this) {
      // Nothing is scheduled while an attempt is pending, after 3 attempts, or when the client's
      // state is 2 or 1.
      if (getAliveActivity() != null && retryTask == null && retryCount < 3) {
        AbstractBillingClient client = billingClient;
        if (client == null
            || (client.getConnectionState() != 2 && billingClient.getConnectionState() != 1)) {
          Runnable task = TaskWrapper.wrap(this::startBillingConnection);
          int attempts = retryCount;
          ScheduledExecutorService scheduledExecutorService = scheduler;
          // retryCount 0 runs at once, 1 waits 1000 ms and 2 waits 2000 ms, following 1000 <<
          // (count - 1). At 3 the guard above stops scheduling.
          retryTask = attempts == 0
              ? scheduledExecutorService.submit(task)
              : scheduledExecutorService.schedule(
              task, 1000L * (1L << (retryCount - 1)), TimeUnit.MILLISECONDS);
          return;
        }
      }
    }
  }
}
