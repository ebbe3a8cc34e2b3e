/*
 * Fetches an FCM token for the default Firebase app, counts each attempt's outcome and saves the
 * token in NotificationPrefs. registerAndSaveToken builds a BackoffTimer, either from the config's
 * thresholds when all five are present or from clockAndConfig's default config, then loops. Each
 * pass returns the saved token, sleeps and retries, or gives up with absent. onTokenRefreshed
 * saves a pushed token and, when it differs from the stored one, queues a RefreshTask with reason
 * 3 on foregroundNotificationProvider. The constructor builds its own ChangeDetector from the
 * dependencies' providers and hands it to RegistrarBase.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/** Gets the FCM registration id and saves it. */
public final class FcmNotificationRegistrar extends RegistrarBase {

  /**
   * Read for the previous token in onTokenRefreshed, and written by persistRegistrationId.
   */
  private final NotificationPrefs registrationStore;

  /**
   * Read with the same cached-or-wait pattern as ChangeDetector to find backoff thresholds.
   */
  private final LoadingConfigSource settings;
  /**
   * Holds the ClientProviderHolder, not the state machine; every outcome counter is reached
   * through its host provider.
   */
  private final ClientProviderHolder registrarState;

  public FcmNotificationRegistrar(
      NotificationPrefs prefs,
      PanelRequestHandler requestHandler,
      ScheduledExecutorService executor,
      ClockAndConfig clockAndConfig,
      Context context,
      LoadingConfigSource configStore,
      TimeSource clock,
      NetworkMonitor networkMonitor,
      RegistrationDependencies dependencies,
      ClientProviderHolder clientProviderHolder,
      RegistrationStateMachine registrarState) {
    // The ChangeDetector draws on the dependencies' providers rather than on the prefs, clock and
    // configStore arguments. requireNonNull makes construction fail if any provider yields null.
    super(
        prefs,
        requestHandler,
        executor,
        clockAndConfig,
        context,
        clock,
        networkMonitor,
        new ChangeDetector(
            Objects.requireNonNull((NotificationPrefs) dependencies.prefsProvider.get()),
            ((ComponentHolder) dependencies.componentHolder).contextHolder.context,
            Objects.requireNonNull((TimeSource) dependencies.clockProvider.get()),
            Objects.requireNonNull((LoadingConfigSource) dependencies.configCacheProvider.get())),
        clientProviderHolder,
        registrarState);
    this.registrationStore = prefs;
    this.settings = configStore;
    // The registrarState parameter goes only to the superclass; this field stores
    // clientProviderHolder.
    this.registrarState = clientProviderHolder;
  }

  /**
   * Volatile, so a write made during one save is visible to later reads on other threads.
   */
  private volatile boolean registered;

  /**
   * Returns false for a null or empty id without touching the flag. Otherwise it waits up to 30
   * seconds for setPushToken; any Exception from that wait is logged and gives false.
   */
  private boolean persistRegistrationId(String str) {
    boolean persisted = false;
    if (str != null && !str.isEmpty()) {
      try {
        FutureUtils.awaitResult(
            registrationStore.setPushToken(str),
            new PersistExceptionMapper(),
            30L,
            TimeUnit.SECONDS);
        registered = true;
      } catch (Exception exception) {
        LogUtils.logWithCause(
            PrimesLoggerHolder.singletonLogger.e(),
            "Failed to save registration Id for some unknown reason",
            "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2",
            "persistRegistrationId",
            'w',
            "FcmNotificationRegistrarV2.java",
            exception);
        registered = false;
      }
      // Returns the flag written just above.
      persisted = registered;
    }
    return persisted;
  }

  @Override
  public final Optional registerAndSaveToken() {
    BackoffTimer backoff;

    // Uses the cached config when present; otherwise it subscribes to configFuture and reads the
    // result, falling back to ClientConfig.DEFAULT_INSTANCE when that result is null.
    LoadingConfigSource cache = settings;

    ClientConfig config;

    if (cache.config == null) {
      bvkf source = cache.configFuture;

      Object defaultValue = ClientConfig.DEFAULT_INSTANCE;

      BlockingObserver resultHolder = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.onSubscriberError;
        source.e(resultHolder);
      } catch (NullPointerException ex) {
        throw ex;
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        ErrorReporter6.onError(ex);
        NullPointerException nullPointerException =
            new NullPointerException(
                "Actually not, but can't throw other exceptions due to RS");
        nullPointerException.initCause(ex);
        throw nullPointerException;
      }

      Object result = resultHolder.blockingGet();

      config = (ClientConfig) (result != null ? result : defaultValue);
    } else {
      config = cache.config;
    }

    if (config != null) {
      ConfigMetadata metadata = config.metadata;
      ConfigSettings configSettings =
          (metadata == null ? ConfigMetadata.DEFAULT : metadata).settings;
      // Bit 8 of the settings' presentFlags marks the thresholds as present; missing nested
      // messages read as their DEFAULT instances.
      if (((configSettings == null ? ConfigSettings.DEFAULT : configSettings).presentFlags & 8)
          != 0) {
        ConfigMetadata metadata2 = config.metadata;
        ConfigSettings settings2 =
            (metadata2 == null ? ConfigMetadata.DEFAULT : metadata2).settings;
        ThresholdMessage thresholds =
            (settings2 == null ? ConfigSettings.DEFAULT : settings2).thresholds;

        if (thresholds == null) {
          thresholds = ThresholdMessage.DEFAULT;
        }

        int flags = thresholds.presentFlags;
        // All five bits 1, 2, 4, 8 and 16 must be set for custom thresholds; for example, flags of
        // 15 lack bit 16 and fall back to clockAndConfig.config.
        if ((flags & 1) != 0
            && (flags & 2) != 0
            && (flags & 4) != 0
            && (flags & 8) != 0
            && (flags & 16) != 0) {
          ClockAndConfig clockConfig2 = clockAndConfig;
          ThresholdConfig thresholdConfig =
              new ThresholdConfig(
                  thresholds.initialDelayMillis,
                  thresholds.maxDelayMillis,
                  thresholds.intervalMillis,
                  thresholds.timeoutMillis,
                  thresholds.confidence);
          backoff = new BackoffTimer(thresholdConfig, clockConfig2.clock);
        } else {
          ClockAndConfig clockConfig = clockAndConfig;
          backoff = new BackoffTimer(clockConfig.config, clockConfig.clock);
        }
      } else {
        ClockAndConfig clockConfig3 = clockAndConfig;
        backoff = new BackoffTimer(clockConfig3.config, clockConfig3.clock);
      }
    } else {
      ClockAndConfig clockConfig4 = clockAndConfig;
      backoff = new BackoffTimer(clockConfig4.config, clockConfig4.clock);
    }

    // The outer loop is re-entered only by the continue in the IOException handler; every other
    // path returns.
    while (true) {
      Optional tokenOption;
      try {
        while (true) {
          List<FirebaseApp> instances;
          // Copies the instances under the lock so the lock is not held during the blocking
          // getToken call.
          synchronized (FirebaseApp.INSTANCES_LOCK) {
            instances = new ArrayList<>(FirebaseApp.INSTANCES.values());
          }
          tokenOption = Optional.absent();
          for (FirebaseApp instance : instances) {
            // A deleted app seen before the default one throws IllegalStateException, which the
            // RuntimeException handler turns into FCM_FAILED.
            if (instance.deleted.get()) {
              throw new IllegalStateException("FirebaseApp was deleted");
            }
            // Only the app named "[DEFAULT]" is queried, and the loop stops after it whether or
            // not a token came back. With no default app, tokenOption stays absent and backoff
            // follows.
            if (!"[DEFAULT]".equals(instance.name)) {
              continue;
            }
            FirebaseApp app = FirebaseApp.getDefaultApp();
            String token =
                FirebaseInstanceId.getInstance(app)
                    .getToken(SenderIdResolver.senderId(app), "*");
            // A null token leaves tokenOption absent, which is handled as a retry, not a failure.
            if (token != null) {
              tokenOption = Optional.of(token);
            }
            break;
          }
          if (tokenOption.isPresent()) {
            tokenOption.get();
            ClientProviderHolder holder = registrarState;
            RegistrationOutcome outcome = RegistrationOutcome.FCM_SUCCESS;
            // FCM_SUCCESS is counted before saving, so it is recorded even when the save then
            // fails.
            ClientStreamzHost host = (ClientStreamzHost) holder.hostProvider.get();
            String label = outcome.label;
            StreamzCounter counter = (StreamzCounter) host.renderSupplier.get();
            Object[] fields = {label};
            counter.setFields(fields);
            counter.increment(1L, new FieldValues(fields));
            // A fetched token that cannot be saved still yields absent.
            if (!persistRegistrationId((String) tokenOption.get())) {
              return Optional.absent();
            }
            return tokenOption;
          }
          // A false result means the backoff has run out, so it gives up with FCM_FAILED.
          // Otherwise the sleep has already happened, FCM_RETRY is counted and the inner loop
          // tries again.
          if (!backoff.sleepForNextDelay()) {
            ((basz)
                    ((basz) PrimesLoggerHolder.singletonLogger.d())
                        .withInjectedLogSite(
                            "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2",
                            "registerAndSaveToken",
                            168,
                            "FcmNotificationRegistrarV2.java"))
                .log("Given up trying to get FCM Registration Id");
            ECatcherLog.log(
                ECatcherLog$Level.ERROR,
                ECatcherLog$Category.notification,
                "Internal FCM error. Given up trying to get FCM Registration Id");
            ClientProviderHolder holder = registrarState;
            RegistrationOutcome outcome = RegistrationOutcome.FCM_FAILED;
            ClientStreamzHost host = (ClientStreamzHost) holder.hostProvider.get();
            String label = outcome.label;
            StreamzCounter counter = (StreamzCounter) host.renderSupplier.get();
            Object[] fields = {label};
            counter.setFields(fields);
            counter.increment(1L, new FieldValues(fields));
            return Optional.absent();
          }
          ClientProviderHolder holder = registrarState;
          RegistrationOutcome outcome = RegistrationOutcome.FCM_RETRY;
          ClientStreamzHost host = (ClientStreamzHost) holder.hostProvider.get();
          String label = outcome.label;
          StreamzCounter counter = (StreamzCounter) host.renderSupplier.get();
          Object[] fields = {label};
          counter.setFields(fields);
          counter.increment(1L, new FieldValues(fields));
        }
      } catch (IOException exception) {
        // An IOException is retried: after a successful sleep it counts FCM_RETRY and restarts the
        // outer loop.
        if (backoff.sleepForNextDelay()) {
          ECatcherLog.log(
              ECatcherLog$Level.WARNING,
              ECatcherLog$Category.notification,
              "Failed to register FCM, retriable error",
              exception);
          ClientProviderHolder holder = registrarState;
          RegistrationOutcome outcome = RegistrationOutcome.FCM_RETRY;
          ClientStreamzHost host = (ClientStreamzHost) holder.hostProvider.get();
          String label = outcome.label;
          StreamzCounter counter = (StreamzCounter) host.renderSupplier.get();
          Object[] fields = {label};
          counter.setFields(fields);
          counter.increment(1L, new FieldValues(fields));
          continue;
        }
        // Backoff exhausted after an IOException: logs, counts FCM_FAILED and returns absent.
        LogUtils.logWithCause(
            PrimesLoggerHolder.singletonLogger.d(),
            "Given up trying to get FCM Registration Id: ",
            "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2",
            "registerAndSaveToken",
            '\u00b8',
            "FcmNotificationRegistrarV2.java",
            exception);
        ECatcherLog.log(
            ECatcherLog$Level.ERROR,
            ECatcherLog$Category.notification,
            "Too many attempts. Given up trying to get FCM Registration Id",
            exception);
        ClientProviderHolder holder = registrarState;
        RegistrationOutcome outcome = RegistrationOutcome.FCM_FAILED;
        ClientStreamzHost host = (ClientStreamzHost) holder.hostProvider.get();
        String label = outcome.label;
        StreamzCounter counter = (StreamzCounter) host.renderSupplier.get();
        Object[] fields = {label};
        counter.setFields(fields);
        counter.increment(1L, new FieldValues(fields));
        tokenOption = Optional.absent();
      } catch (RuntimeException exception2) {
        // A RuntimeException, including a deleted FirebaseApp, is not retried.
        LogUtils.logWithCause(
            PrimesLoggerHolder.singletonLogger.d(),
            "Could not register with FCM (Unrecoverable Error): ",
            "com/google/android/libraries/youtube/notification/registration/FcmNotificationRegistrarV2",
            "registerAndSaveToken",
            '\u00c6',
            "FcmNotificationRegistrarV2.java",
            exception2);
        ECatcherLog.log(
            ECatcherLog$Level.ERROR,
            ECatcherLog$Category.notification,
            "Could not register with FCM (Unrecoverable Error)",
            exception2);
        ClientProviderHolder holder = registrarState;
        RegistrationOutcome outcome = RegistrationOutcome.FCM_FAILED;
        ClientStreamzHost host = (ClientStreamzHost) holder.hostProvider.get();
        String label = outcome.label;
        StreamzCounter counter = (StreamzCounter) host.renderSupplier.get();
        Object[] fields = {label};
        counter.setFields(fields);
        counter.increment(1L, new FieldValues(fields));
        tokenOption = Optional.absent();
      }
      // Reached only from the two catch blocks, both of which set absent.
      return tokenOption;
    }
  }

  @Override
  public final void onTokenRefreshed(String token) {
    // Read before persisting, because persisting overwrites the stored token.
    String prevToken = registrationStore.getPushToken();
    // A null or empty token makes persistRegistrationId return false, and the short circuit then
    // keeps equals from being called on null.
    if (persistRegistrationId(token) && !token.equals(prevToken)) {
      // Reason 3 becomes FCM_TOKEN_CHANGED inside RefreshTask.
      foregroundNotificationProvider.execute(TaskWrapper.wrap(new RefreshTask(this, 3)));
    }
  }
}
