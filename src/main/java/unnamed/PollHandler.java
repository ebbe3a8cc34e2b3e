/*
 * Main-looper Handler that runs two kinds of work for the monitor, chosen by message.what. Message
 * 1 polls network state and reschedules itself after pollIntervalSeconds. Message 2 walks a
 * PollMessage's toRemove set and decides, for each missing DIAL screen, whether to keep it a
 * little longer, re-resolve it from its app URI, or disconnect it. Both kinds are ignored once the
 * monitor is not started, which also ends the message-1 cycle.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import com.google.common.util.concurrent.Futures;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;
import com.google.common.util.concurrent.MoreExecutors;

final class PollHandler extends Handler {
   public final PollTrigger pollTrigger;
   /**
    * Volatile because PollIntervalUpdater writes it from whichever thread completes its future,
    * while handleMessage reads it on the main thread.
    */
   public volatile long pollIntervalSeconds;

   public PollHandler(EmptyFlagList settings, Provider dependencyProvider, PollTrigger pollTrigger) {
      super(Looper.getMainLooper());
      this.pollTrigger = pollTrigger;
      this.pollIntervalSeconds = settings.getInitialPollInterval();
      // The interval update is wired only when an initial delay is configured; otherwise no
      // PollIntervalUpdater is registered.
      if (settings.getInitialDelay() > 0L) {
         ListenableFuture future = ((FutureSource)dependencyProvider.get()).getFuture();
         PollIntervalUpdater updater = new PollIntervalUpdater(this, settings);
         Executor executor = Threading.foregroundNotificationProvider;
         Executor directExecutor = MoreExecutors.directExecutor();
         ErrorAwareConsumer errorConsumer = Threading.DEFAULT_ERROR_CONSUMER;
         FutureCallbackAdapter adapter = new FutureCallbackAdapter(updater, null, errorConsumer);
         ThreadStateHolder statePair = ThreadStateSlot.DEFAULT_HOLDER;
         ThreadStateSlot primaryState = statePair.first;
         ThreadStateSlot secondaryState = statePair.second;
         long taskId = TaskWrapper.baseTime;
         TraceState traceState = (TraceState)TraceRegistry.current.get();
         TraceSpan currentSpan = traceState.currentSpan;
         TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
         TracedFutureCallback task = new TracedFutureCallback(span, adapter);
         // The updater runs on the direct executor, so on the thread that completes the future,
         // wrapped in the current trace span or a new root span.
         Futures.addCallback(future, task, directExecutor);
      }
   }

   @Override
   public final void handleMessage(Message message) {
      PollMessage pollMessage = (PollMessage)message.obj;
      MdxServiceImpl monitor = pollMessage.monitor;
      if (monitor.started) {
         int what = message.what;
         if (what != 1) {
            if (what == 2) {
               Set toRemove = pollMessage.toRemove;
               if (!toRemove.isEmpty()) {
                  for (DialScreen device : (Set<DialScreen>)toRemove) {
                     DeviceId deviceId = device.getScreenRef();
                     ConcurrentHashMap pendingSessions = monitor.pendingSessions;
                     // attempts is null when the screen was never marked pending; such a screen
                     // can be kept only because DIAL is disabled, never by the retry count.
                     Integer attempts = (Integer)pendingSessions.get(deviceId);
                     InjectProvider sessionManagerProvider = ((DelegatingProvider)monitor.sessionProvider).delegate;
                     if (sessionManagerProvider == null) {
                        throw new IllegalStateException();
                     }

                     MdxSession session = ((MdxSessionManager)sessionManagerProvider.get()).getCurrentSession();
                     if (session != null) {
                        MdxScreen endpoint = session.getScreen();
                        if (endpoint instanceof DialScreen) {
                           DeviceId deviceRef = device.getScreenRef();
                           DeviceId endpointRef = endpoint.getScreenRef();
                           // Keep the connected screen for a few more rounds before dropping it.
                           if (endpointRef instanceof DeviceId && deviceRef.value.equals(endpointRef.value)
                                 && (attempts != null && attempts.intValue() < 5 || !monitor.config.isDialEnabled())) {
                              // Example: attempts 4 is kept and stored as 5. At the next round 5
                              // fails the < 5 test, so unless DIAL is disabled the screen falls
                              // through to resolve or disconnect. A screen kept only because DIAL
                              // is disabled with a null count stores nothing.
                              if (attempts != null) {
                                 baso logTag = bate.a;
                                 device.getDisplayName();
                                 attempts.intValue();
                                 pendingSessions.put(deviceId, attempts.intValue() + 1);
                              }

                              continue;
                           }
                        }
                     }

                     // A screen with a DIAL app URI is handed to ResolveRunnable on the monitor's
                     // executor, which builds the request from that URI.
                     Uri uri = device.getDialAppUri();
                     if (uri != null) {
                        baso logTag = bate.a;
                        device.getDisplayName();
                        monitor.executor.execute(TaskWrapper.wrap(new ResolveRunnable(monitor, device, uri)));
                        continue;
                     }

                     // Without a URI the screen goes straight to disconnectSession with a request
                     // built from fixed builder options.
                     ScreenRequestBuilder builder = new ScreenRequestBuilder();
                     builder.allowCache = true;
                     builder.forceRefresh = false;
                     builder.background = false;
                     builder.expiryMillis = -2;
                     builder.retryCount = 15;
                     builder.headers = new HashMap<>();
                     monitor.disconnectSession(device, builder.build());
                  }
               }
            }
         } else {
            // pollTrigger must be a FlagValues here; any other PollTrigger implementation fails
            // this cast.
            FlagValues flagValues = (FlagValues)this.pollTrigger;
            if (flagValues.startOffset + 166 >= 0) {
               boolean enabled = LazyFlagState.state.enabled;
            }

            boolean enabled = LazyFlagState.state.enabled;
            ConfigSource snapshot = flagValues.snapshot;
            if (snapshot != null) {
               // A snapshot with no experiment config falls back to
               // ExperimentConfig.DEFAULT_INSTANCE; with no snapshot at all the flag is not
               // checked and polling continues.
               ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
               if (experiments == null) {
                  experiments = ExperimentConfig.DEFAULT_INSTANCE;
               }

               ExperimentFlag flag = (ExperimentFlag)experiments.flags.get(45677766L);
               if (flag == null) {
                  flag = null;
               }

               // The experiment flag stops the periodic polling.
               if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
                  return;
               }
            }

            // Network state is polled before rescheduling. hasMessages(1) skips scheduling when a
            // message 1 is already queued, so a second posted message does not start a parallel
            // cycle.
            monitor.pollNetworkState();
            if (!this.hasMessages(1)) {
               // The interval is in seconds; for example 30 becomes a 30000 ms delay. The message
               // carries ImmutableSet.of() as its toRemove.
               this.sendMessageDelayed(this.obtainMessage(1, new PollMessage(monitor, ImmutableSet.of())), TimeUnit.SECONDS.toMillis(this.pollIntervalSeconds));
            }
         }
      }
   }
}
