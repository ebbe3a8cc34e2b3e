/*
 * Client error logger that samples errors and queues the actual logging on an executor. The
 * constructor subscribes to the config store's client config stream, and ConfigConsumer hands each
 * error-logging config to the executor, where ConfigUpdateTask rewrites the volatile enabled flag
 * and sample rate. Each capture method decides on the calling thread whether to log and builds an
 * event context there. It then queues a task that reads the sample rate again when it runs and
 * sends the request to the sink resolved from configProvider.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$ClientError;
import com.google.protos.youtube.api.innertube.ClientErrorOuterClass$LogMessage;

import j$.util.Optional;
import j$.util.concurrent.ThreadLocalRandom;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class SamplingClientErrorLogger implements ClientErrorLogger {
   /**
    * The log tasks resolve this as the log sink, casting it to DelegatingProvider and calling log
    * on its delegate's value.
    */
   public final Provider configProvider;
   public final Context context;
   private final Executor executor;
   private final Provider builderProvider;
   private final ConfigFlagStore flagStore;
   /**
    * Volatile because ConfigUpdateTask writes these from the executor while the capture methods
    * and log tasks read them, possibly on other threads.
    */
   public volatile boolean enabled = true;
   public volatile int sampleRate = 1;

   public SamplingClientErrorLogger(Provider configProvider, LoadingConfigSource configStore, Context context, Executor executor, Provider builderProvider, ConfigFlagStore flagStore) {
      this.configProvider = configProvider;
      this.context = context;
      this.executor = executor;
      this.builderProvider = builderProvider;
      this.flagStore = flagStore;
      ConfigExtractor extractor = new ConfigExtractor();
      EventStream configUpdates = configStore.configFuture;
      MappedStream mapped = new MappedStream(configUpdates, extractor);
      Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
      FilteredStream filtered = new FilteredStream(mapped, bvnb.a);
      Scheduler3 filteredAssemblyHook = ErrorReporter6.assemblyHook;
      // Unlike in ErrorLoggerImpl, configs are not applied on the delivering thread but queued to
      // the same executor that runs the log tasks.
      ConfigConsumer onConfig = new ConfigConsumer(this, executor);
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      CallbackObserver subscriber = new CallbackObserver(onConfig, onError, onComplete);
      try {
         SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
         EqualityTest comparer = filtered.comparer;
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

   // weights of 1.0 or more always pass; smaller weights pass with that probability
   private final boolean shouldLogSystem(double sampleWeight) {
      boolean sampled;
      // A disabled logger rejects everything. Weight 0.25 passes when nextDouble returns at most
      // 0.25, about a quarter of calls; weight 0 passes only on an exact 0.0; a NaN weight fails
      // the < 1.0 test and so always passes.
      if (this.enabled && (!(sampleWeight < 1.0) || !(ThreadLocalRandom.current().nextDouble() > sampleWeight))) {
         sampled = true;
      } else {
         sampled = false;
      }

      return sampled;
   }

   @Override
   public final boolean captureClientError(ClientErrorOuterClass$ClientError error) {
      boolean enabled = this.enabled;
      boolean captured = false;
      // When disabled, the method returns false without queuing anything.
      if (enabled) {
         ConfigFlagSource flagSource = this.flagStore;
         boolean flagsReady = GlobalFlags.current.initialized;
         ConfigHolder configHolder = flagSource.configHolder;
         // Without a config holder, the weight check is skipped and the error is logged unsampled.
         if (configHolder != null) {
            ExperimentConfig flags = configHolder.current().experimentFlags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }

            flags.getClass();
            ExperimentFlag sampleByWeight = (ExperimentFlag)flags.flags.get(45779978L);
            if (sampleByWeight == null) {
               sampleByWeight = null;
            }

            // with this flag on, messages that carry their own sample weight are sampled by it
            if (sampleByWeight != null && sampleByWeight.valueCase == 1 && (Boolean)sampleByWeight.value) {
               ClientErrorOuterClass$LogMessage message = error.e;
               // When bit 0x20 of the message's b is set, its g is passed to shouldLogSystem as
               // the weight; without that bit, the error is logged unsampled, and a rejected
               // sample returns false.
               if (((message == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : message).b & 0x20) != 0) {
                  ClientErrorOuterClass$LogMessage weightedMessage = error.e;
                  if (!this.shouldLogSystem((weightedMessage == null ? ClientErrorOuterClass$LogMessage.getDefaultInstance() : weightedMessage).g)) {
                     return captured;
                  }
               }
            }
         }

         // The event context is built here, before queuing, with the same builder settings on all
         // three capture paths.
         ClientEventFactory eventFactory = (ClientEventFactory)this.builderProvider.get();
         EventContextBuilder contextBuilder = new EventContextBuilder();
         contextBuilder.isIncognito = false;
         contextBuilder.initializedFlags |= 12;
         contextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
         InteractionEventContext eventContext = eventFactory.buildEvent(contextBuilder, ClientEventFactory.DEFAULT_OPTIONS);
         this.executor.execute(TaskWrapper.wrap(new SamplingErrorLogTask(this, error, eventContext)));
         // True means only that the task was queued; it can still fail later, for example when the
         // sink delegate is unset.
         captured = true;
      }

      return captured;
   }

   @Override
   public final void captureClientErrorLoggable(ClientErrorLoggable loggable) {
      // Loggables are always sampled by their own weight, with no experiment flag involved, and
      // the caller learns nothing of the outcome.
      if (this.shouldLogSystem(loggable.getClientSampleWeight())) {
         ClientEventFactory eventFactory = (ClientEventFactory)this.builderProvider.get();
         EventContextBuilder contextBuilder = new EventContextBuilder();
         contextBuilder.isIncognito = false;
         contextBuilder.initializedFlags |= 12;
         contextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
         InteractionEventContext eventContext = eventFactory.buildEvent(contextBuilder, ClientEventFactory.DEFAULT_OPTIONS);
         this.executor.execute(TaskWrapper.wrap(new ErrorLogTask(this, loggable, eventContext)));
      }
   }

   @Override
   public final void captureClientErrorLoggablePseudonymous(ClientErrorLoggable loggable) {
      if (this.shouldLogSystem(loggable.getClientSampleWeight())) {
         ClientEventFactory eventFactory = (ClientEventFactory)this.builderProvider.get();
         Identity identity = Identities.PSEUDONYMOUS;
         // The options use timestamp -1 and set initBits to 3 directly, which satisfies both
         // required properties of build; the visitor context stays empty.
         ClientEventOptionsBuilderImpl optionsBuilder = new ClientEventOptionsBuilderImpl();
         optionsBuilder.timestamp = -1L;
         optionsBuilder.initBits = 3;
         optionsBuilder.identity = Optional.of(identity);
         ClientEventOptions options = optionsBuilder.build();
         EventContextBuilder contextBuilder = new EventContextBuilder();
         contextBuilder.isIncognito = false;
         contextBuilder.initializedFlags |= 12;
         contextBuilder.automatedLogEventSource = AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_UNKNOWN;
         // Only this path passes custom options; the other two use
         // ClientEventFactory.DEFAULT_OPTIONS.
         InteractionEventContext eventContext = eventFactory.buildEvent(contextBuilder, options);
         this.executor.execute(TaskWrapper.wrap(new PseudonymousErrorLogTask(this, loggable, eventContext)));
      }
   }
}
