/*
 * Client error logger that hands each captured error to a submitted ErrorEvent, choosing the
 * event's dispatch tier from the DelayedEventScheduler's per-kind table. At construction it
 * subscribes to the config store's client config stream, mapped to error-logging configs and
 * filtered through bvnb.a. Each delivered config overwrites loggingEnabled, samplingRate and
 * verbose through ErrorConfigUpdateAdapter. The three capture methods repeat the same tier lookup,
 * so a change to it must be made in each.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;

import java.util.Objects;

public final class ErrorLoggerImpl extends EventHandlerHolder implements ClientErrorLogger {
   private final DelayedEventScheduler config;
   public final Context context;
   /**
    * Until the first config arrives, these hold true, 1 and false.
    */
   public boolean loggingEnabled;
   public int samplingRate;
   public boolean verbose;

   public ErrorLoggerImpl(EventSink2 eventManager, DelayedEventHandler backend, DelayedEventScheduler config, Context context, LoadingConfigSource configStore) {
      super(eventManager, backend);
      eventManager.getClass();
      backend.getClass();
      config.getClass();
      configStore.getClass();
      this.config = config;
      this.context = context;
      // Defaults are set before the subscription below, so any config it delivers overwrites them
      // rather than being overwritten.
      this.loggingEnabled = true;
      this.samplingRate = 1;
      ClientConfigExtractor extractor = new ClientConfigExtractor();
      EventStream configUpdates = configStore.configFuture;
      MappedStream mapped = new MappedStream(configUpdates, extractor);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      FilteredStream filtered = new FilteredStream(mapped, bvnb.a);
      Scheduler3 filteredAssemblyHook = ErrorReporter6.assemblyHook;
      ValueConsumer onConfig = (new ErrorConfigUpdateAdapter(this))::apply;
      ErrorRethrowConsumer onError = new ErrorRethrowConsumer();
      Action5 onComplete = bvnb.c;
      CallbackObserver subscriber = new CallbackObserver(onConfig, onError, onComplete);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
         EqualityTest comparer = filtered.comparer;
         // The filtered stream is connected by hand: the subscriber is wrapped with the filter's
         // comparer and attached to the mapped upstream.
         FilteringSubscriber filteringSubscriber = new FilteringSubscriber(subscriber, comparer);
         filtered.upstream.connect(filteringSubscriber);
         return;
      } catch (NullPointerException e) {
         throw e;
      } catch (Throwable e) {
         Exceptions.throwIfFatal(e);
         ErrorReporter6.onError(e);
         NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         wrapped.initCause(e);
         throw wrapped;
      }
   }

   @Override
   public final boolean captureClientError(ClientErrorOuterClass$ClientError error) {
      error.getClass();
      int eventKind = LogEventKind.CLIENT_ERROR.number;
      DelayedEventScheduler scheduler = this.config;
      DispatchTier tier;
      // The configured tier applies only if the kind's bit is set in tierMask; the shift uses the
      // kind modulo 64, so kind 70 would test bit 6. A set bit with no table entry still falls
      // back to defaultEvent.
      if ((scheduler.tierMask & 1L << (eventKind & 63)) == 0L) {
         tier = scheduler.defaultEvent;
      } else {
         DispatchTier configuredTier = (DispatchTier)scheduler.eventsByTier.get(eventKind);
         if (configuredTier != null) {
            tier = configuredTier;
         } else {
            tier = scheduler.defaultEvent;
         }
      }

      (new ErrorEvent(error, Objects.requireNonNull(tier), this)).submit();
      return true;
   }

   @Override
   public final void captureClientErrorLoggable(ClientErrorLoggable loggable) {
      loggable.getClass();
      int eventKind = LogEventKind.CLIENT_ERROR.number;
      DelayedEventScheduler scheduler = this.config;
      DispatchTier tier;
      if ((scheduler.tierMask & 1L << (eventKind & 63)) == 0L) {
         tier = scheduler.defaultEvent;
      } else {
         DispatchTier configuredTier = (DispatchTier)scheduler.eventsByTier.get(eventKind);
         if (configuredTier != null) {
            tier = configuredTier;
         } else {
            tier = scheduler.defaultEvent;
         }
      }

      (new ErrorEvent(loggable, Objects.requireNonNull(tier), this)).submit();
   }

   @Override
   public final void captureClientErrorLoggablePseudonymous(ClientErrorLoggable loggable) {
      loggable.getClass();
      int eventKind = LogEventKind.CLIENT_ERROR.number;
      DelayedEventScheduler scheduler = this.config;
      DispatchTier tier;
      if ((scheduler.tierMask & 1L << (eventKind & 63)) == 0L) {
         tier = scheduler.defaultEvent;
      } else {
         DispatchTier configuredTier = (DispatchTier)scheduler.eventsByTier.get(eventKind);
         if (configuredTier != null) {
            tier = configuredTier;
         } else {
            tier = scheduler.defaultEvent;
         }
      }

      ErrorEvent event = new ErrorEvent(loggable, Objects.requireNonNull(tier), this);
      // The identity is set before submit, the only point where the event leaves this method.
      event.identityId = Identities.PSEUDONYMOUS.getId();
      event.submit();
   }
}
