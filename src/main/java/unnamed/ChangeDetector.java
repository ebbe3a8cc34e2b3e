/*
 * Decides whether the push registration needs a refresh and returns the reason, or absent when
 * nothing has changed. It first reads the client config, using the cached value or waiting on the
 * config source, and returns FORCE_REFRESH when the config's metadata asks for it. It then
 * compares saved NotificationPrefs with the device: the vibration flag, the OS-level notification
 * permission, the age of the stored timestamp and each channel's importance and sound. Before
 * returning APP_SETTINGS_CHANGED, OS_SETTINGS_CHANGED, EXPIRED or CHANNEL_SETTINGS_CHANGED, it
 * writes zero to the stored timestamp and attaches a traced callback that invalidates the
 * registration once that write completes.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Optional;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Decides whether the current configuration or notification settings call for a refresh of the
 * registration.
 */
/* package */ final class ChangeDetector {
  /**
   * Saved notification state that the device is compared against; detectChange also writes to it
   * when it resets the timestamp.
   */
  private final NotificationPrefs registrationStore;

  /**
   * Holds a cached config in its config field, or a config source to wait on when nothing is
   * cached yet.
   */
  private final LoadingConfigSource configStore;

  public ChangeDetector(NotificationPrefs prefs, Context context, TimeSource clock3,
      LoadingConfigSource configCache) {
    registrationStore = prefs;
    this.context = context;
    clock = clock3;
    this.configStore = configCache;
  }

  private final Context context;
  private final TimeSource clock;

  /**
   * The checks run in a fixed order and the first mismatch decides the reason, so a vibration
   * change hides any OS permission, timestamp or channel change behind it.
   */
  Optional detectChange() {
    ClientConfig config;
    LoadingConfigSource cache = configStore;
    // With nothing cached, subscribes an observer to configFuture and reads its first value; a
    // null result becomes ClientConfig.DEFAULT_INSTANCE.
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

      // Takes the first value the observer received; the default replaces a null result on the
      // next line.
      Object result = resultHolder.blockingGet();

      config = (ClientConfig) (result != null ? result : defaultValue);
    } else {
      config = cache.config;
    }

    if (config != null) {
      ClientConfig config2;
      // The config is read a second time through the same cached-or-wait path before its metadata
      // is checked.
      LoadingConfigSource cache2 = configStore;
      if (cache2.config != null) {
        config2 = cache2.config;
      } else {
        bvkf source2 = cache2.configFuture;

        Object defaultValue2 = ClientConfig.DEFAULT_INSTANCE;

        BlockingObserver resultHolder2 = new FirstValueObserver();
        try {
          SubscribeHook hook2 = ErrorReporter6.onSubscriberError;
          source2.e(resultHolder2);
        } catch (NullPointerException ex) {
          throw ex;
        } catch (Throwable ex) {
          Exceptions.throwIfFatal(ex);
          ErrorReporter6.onError(ex);
          NullPointerException nullPointerException2 =
              new NullPointerException(
                  "Actually not, but can't throw other exceptions due to RS");
          nullPointerException2.initCause(ex);
          throw nullPointerException2;
        }

        Object result2 = resultHolder2.blockingGet();

        config2 = (ClientConfig) (result2 != null ? result2 : defaultValue2);
      }

      ConfigMetadata metadata = config2.metadata;
      // Null metadata is read as ConfigMetadata.DEFAULT; a forced refresh returns at once without
      // touching saved prefs.
      if ((metadata == null ? ConfigMetadata.DEFAULT : metadata).forceRefresh) {
        return Optional.of(RefreshReason.FORCE_REFRESH);
      }
    }

    NotificationPrefs prefs = registrationStore;
    // Every remaining check runs only when prefs report not enabled; enabled prefs fall through to
    // UNKNOWN at the end.
    if (!prefs.isEnabled()) {
      Boolean defaultEnabled = Boolean.TRUE;

      // The expected vibration value is always true, because the future is already complete with
      // TRUE and the default is also TRUE.
      boolean vibrationEnabled =
          (Boolean) FutureUtils.getOrDefault(Futures.immediateFuture(defaultEnabled), defaultEnabled);

      Optional currentVibrationEnabledOption = prefs.getOptionalVibrationEnabled();

      // An absent saved value counts as a change, so prefs with no vibration flag stored yield
      // APP_SETTINGS_CHANGED.
      if (currentVibrationEnabledOption.isPresent()
          && ((Boolean) currentVibrationEnabledOption.get() == vibrationEnabled)) {
        Context context = this.context;
        // Whether the OS currently lets this app post notifications; an absent or different saved
        // alerts flag yields OS_SETTINGS_CHANGED.
        boolean notificationsAreEnabled =
            NotificationManagerCompat.from(context).areNotificationsEnabled();

        Optional alertsEnabledOption = prefs.getOptionalAlertsEnabled();
        if (alertsEnabledOption.isPresent()
            && ((Boolean) alertsEnabledOption.get() == notificationsAreEnabled)) {
          TimeSource clock = this.clock;
          long timestamp = prefs.getTimestampMillis();
          // 86400000 ms is 24 hours; for example, a saved timestamp of 1000 and a clock reading of
          // 86401000 give a difference of exactly 86400000, which counts as expired.
          if (clock.now().toEpochMilli() - timestamp >= 86400000L) {
            // Zeroing the timestamp is the write the invalidation callback waits on; the callback
            // runs InvalidateRegistrationConsumer once the future completes, and failures go to
            // the default failure handler.
            ListenableFuture future = prefs.setTimestampMillis(0L);
            InvalidateRegistrationConsumer consumer = new InvalidateRegistrationConsumer();
            DirectExecutor executor = DirectExecutor.INSTANCE;
            FailureHandler failureHandler = FutureUtils.defaultFailureHandler;
            FutureCallbackAdapter callback =
                new FutureCallbackAdapter(failureHandler, null, consumer);
            CallbackModes modes = CallbackMode.DEFAULTS;
            CallbackMode first = modes.first;
            CallbackMode second = modes.second;
            long sequence = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            // Reuses the current trace span when it is a real one; otherwise it creates a root
            // span from the trace state, so the callback always runs under some span.
            TraceSpan parent =
                span == null || span == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState)
                    : span;
            TracedFutureCallback task = new TracedFutureCallback(parent, callback);
            Futures.addCallback(future, task, executor);
            return Optional.of(RefreshReason.EXPIRED);
          }
          // A null manager skips the channel checks and returns absent.
          NotificationManager manager =
              (NotificationManager) this.context.getSystemService("notification");
          if (manager != null) {
            boolean updated = false;
            List channels = manager.getNotificationChannels();
            for (int i = 0; i < channels.size(); i++) {
              NotificationChannel channel =
                  (NotificationChannel) channels.get(i);

              // Both flags start true, so a channel with no saved snapshot always counts as
              // changed.
              boolean importanceAttemptsUpdated = true;
              boolean soundAttemptsUpdated = true;

              // Channel importance is compared with the snapshot's attemptsLeft value.
              int importance = channel.getImportance();
              Uri soundUri = channel.getSound();
              // A channel with no sound maps to true; with a saved rationaleShown of true, that
              // channel's sound counts as unchanged.
              boolean rationaleShown = soundUri == null;

              NotificationPrefs notificationPrefs = prefs;
              Optional existingSettings =
                  notificationPrefs.getChannelSettings(channel.getId());
              if (existingSettings.isPresent()
                  && ((PromptStateSnapshot) existingSettings.get())
                      .attemptsLeft
                      == importance) {
                importanceAttemptsUpdated = false;
              }

              if (existingSettings.isPresent()
                  && ((PromptStateSnapshot) existingSettings.get())
                          .rationaleShown
                      == rationaleShown) {
                soundAttemptsUpdated = false;
              }

              // The OR collects results across every channel without stopping early, so one
              // changed channel is enough to trigger a refresh.
              updated |= (importanceAttemptsUpdated || soundAttemptsUpdated);
            }

            // An empty channel list, or one where every channel matches its snapshot, returns
            // absent with no write.
            if (!updated) {
              return Optional.absent();
            }

            ListenableFuture future = prefs.setTimestampMillis(0L);
            InvalidateRegistrationConsumer consumer = new InvalidateRegistrationConsumer();
            DirectExecutor executor = DirectExecutor.INSTANCE;
            FailureHandler failureHandler = FutureUtils.defaultFailureHandler;
            FutureCallbackAdapter callback =
                new FutureCallbackAdapter(failureHandler, null, consumer);
            CallbackModes modes = CallbackMode.DEFAULTS;
            CallbackMode first = modes.first;
            CallbackMode second = modes.second;
            long sequence = TaskWrapper.baseTime;
            TraceState traceState = (TraceState) TraceRegistry.current.get();
            TraceSpan span = traceState.currentSpan;
            TraceSpan parent =
                span == null || span == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(traceState)
                    : span;
            TracedFutureCallback task = new TracedFutureCallback(parent, callback);
            Futures.addCallback(future, task, executor);
            return Optional.of(RefreshReason.CHANNEL_SETTINGS_CHANGED);
          }
          return Optional.absent();
        }
        // Reached when the saved alerts flag is absent or differs from the OS permission.
        ListenableFuture future = prefs.setTimestampMillis(0L);
        InvalidateRegistrationConsumer consumer = new InvalidateRegistrationConsumer();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        FailureHandler failureHandler = FutureUtils.defaultFailureHandler;
        FutureCallbackAdapter callback =
            new FutureCallbackAdapter(failureHandler, null, consumer);
        CallbackModes modes = CallbackMode.DEFAULTS;
        CallbackMode first = modes.first;
        CallbackMode second = modes.second;
        long sequence = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan span = traceState.currentSpan;
        TraceSpan parent =
            span == null || span == NoopTrace.INSTANCE
                ? RootTrace.createRoot(traceState)
                : span;
        TracedFutureCallback task = new TracedFutureCallback(parent, callback);
        Futures.addCallback(future, task, executor);
        return Optional.of(RefreshReason.OS_SETTINGS_CHANGED);
      }
      // Reached when the saved vibration flag is absent or is not true.
      ListenableFuture future = prefs.setTimestampMillis(0L);
      InvalidateRegistrationConsumer consumer = new InvalidateRegistrationConsumer();
      DirectExecutor executor = DirectExecutor.INSTANCE;
      FailureHandler failureHandler = FutureUtils.defaultFailureHandler;
      FutureCallbackAdapter callback =
          new FutureCallbackAdapter(failureHandler, null, consumer);
      CallbackModes modes = CallbackMode.DEFAULTS;
      CallbackMode first = modes.first;
      CallbackMode second = modes.second;
      long sequence = TaskWrapper.baseTime;
      TraceState traceState = (TraceState) TraceRegistry.current.get();
      TraceSpan span = traceState.currentSpan;
      TraceSpan parent =
          span == null || span == NoopTrace.INSTANCE
              ? RootTrace.createRoot(traceState)
              : span;
      TracedFutureCallback task = new TracedFutureCallback(parent, callback);
      Futures.addCallback(future, task, executor);
      return Optional.of(RefreshReason.APP_SETTINGS_CHANGED);
    }
    // Enabled prefs give UNKNOWN without resetting the timestamp.
    return Optional.of(RefreshReason.UNKNOWN);
  }
}
