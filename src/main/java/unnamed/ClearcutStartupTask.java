/*
 * Sets up event logging in three startup phases. The critical phase either gives the event sink
 * its event provider or leaves it alone, depending on a ConfigGate; under flags it also installs a
 * queueing transformer ahead of the others and resets a log sampler. The less-critical phase
 * starts the event logger when the same gate is enabled. The non-critical phase subscribes the
 * dispatcher to config responses, delivered on a scheduler when an experiment flag is set and
 * through an executor otherwise.
 */
package unnamed;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ClearcutStartupTask extends AppInitializer {
   private final FlagBuffer flags;
   private final Provider clearcutProvider;
   private final Provider clearcutEvent;
   private final Provider settingsHolder;
   private final Provider clientProvider;
   private final Provider systemProvider;
   private final Provider loggerProvider;

   public ClearcutStartupTask(FlagBuffer flags, Provider clearcutProvider, Provider clearcutEvent, Provider settingsHolder, Provider clientProvider, Provider systemProvider, Provider loggerProvider) {
      this.flags = flags;
      this.clearcutProvider = clearcutProvider;
      this.clearcutEvent = clearcutEvent;
      this.settingsHolder = settingsHolder;
      this.clientProvider = clientProvider;
      this.systemProvider = systemProvider;
      this.loggerProvider = loggerProvider;
   }

   @Override
   protected final void doCritical() {
      // The same gate is read again in doLessCritical: when it is disabled the sink is given
      // clearcutEvent here, and when it is enabled the logger is started there instead.
      if (!((ConfigGate)this.loggerProvider.get()).isEnabled()) {
         ((EventSink2)this.clearcutProvider.get()).setProvider(this.clearcutEvent);
      }

      // Reads the flag ids so their class is initialized.
      int flagBase = StartupConstants.VALUE;
      if (this.flags.has(1073814375)) {
         ClearcutEventDispatcher dispatcher = (ClearcutEventDispatcher)this.clientProvider.get();
         QueueingEventTransformer transformer = new QueueingEventTransformer(dispatcher);
         // Swap the previously registered transformer for the queueing one, placed first.
         Optional previous = dispatcher.transformer;
         // Removing the old transformer first keeps qat.m from holding both the previous and the
         // queueing transformer.
         if (previous.isPresent()) {
            qat.m.remove(previous.get());
         }

         dispatcher.transformer = Optional.of(transformer);
         Optional current = dispatcher.transformer;
         if (current.isPresent()) {
            // Inserting at index 0 puts the queueing transformer ahead of every transformer
            // already in qat.m.
            qat.m.add(0, current.get());
         }
      }

      if (this.flags.has(1073829084)) {
         ((LogSampler)this.systemProvider.get()).reset();
      }

   }

   @Override
   protected final void doLessCritical() {
      if (((ConfigGate)this.loggerProvider.get()).isEnabled()) {
         InjectProvider logger = ((DelegatingProvider)this.settingsHolder).delegate;
         // settingsHolder must be a DelegatingProvider whose delegate is set before this phase
         // runs; otherwise this throws instead of starting the logger.
         if (logger == null) {
            throw new IllegalStateException();
         }

         ((EventLogger)logger.get()).start();
      }

   }

   @Override
   protected final void doNonCritical() {
      ClearcutEventDispatcher dispatcher = (ClearcutEventDispatcher)this.clientProvider.get();
      FlagValues flagValues = dispatcher.sessionState;
      if (flagValues.startOffset + 162 >= 0) {
         boolean stateEnabled = SessionState.state.enabled;
      }

      boolean stateEnabled = SessionState.state.enabled;
      SessionSnapshot snapshot = flagValues.snapshot;
      if (snapshot != null) {
         ExperimentConfig config = snapshot.getConfig().experimentConfig;
         // A snapshot without an experiment config uses the default instance, so the flag lookup
         // below does not dereference null.
         if (config == null) {
            config = ExperimentConfig.DEFAULT_INSTANCE;
         }

         ExperimentFlag flag = (ExperimentFlag)config.flags.get(45803431L);
         // valueCase 1 is checked before the Boolean cast; a missing flag, another value case or
         // false falls through to the executor path below.
         if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
            // Observe config updates on the scheduler instead of the executor.
            ConfigProvider clientInfo = dispatcher.clientInfo;
            EventContextExtractor extractor = new EventContextExtractor();
            bvkf responses = clientInfo.responses;
            bwaq mapped = new bwaq(responses, extractor);
            Scheduler3 assemblyHook = ErrorReporter6.l;
            bvza distinct = new bvza(mapped, bvnd.a);
            Scheduler3 assemblyHook2 = ErrorReporter6.l;
            Scheduler2 scheduler = (Scheduler2)((SchedulerHolder)dispatcher.schedulers.schedulerProvider.get()).scheduler;
            int bufferSize = Observable2.BUFFER_SIZE;
            scheduler.getClass();
            bvnd.a(bufferSize, "bufferSize");
            bvkf observed = new bwav(distinct, scheduler, bufferSize);
            Scheduler3 assemblyHook3 = ErrorReporter6.l;
            // Each value that reaches the observer is cast to ClearcutConfig and applied to the
            // dispatcher.
            ValueConsumer onNext = given -> dispatcher.applyConfig((ClearcutConfig)given);
            ValueConsumer onError = bvnb.e;
            Action5 onComplete = bvnb.c;
            CallbackObserver observer = new CallbackObserver(onNext, onError, onComplete);
            try {
               bvlt subscribeHook = ErrorReporter6.t;
               observed.e(observer);
               // Returning here keeps the executor subscription below from also being made, so
               // only one path applies config updates.
               return;
            } catch (NullPointerException npe) {
               throw npe;
            } catch (Throwable throwable) {
               Exceptions.throwIfFatal(throwable);
               ErrorReporter6.onError(throwable);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(throwable);
               throw npe;
            }
         }
      }

      Executor executor = (Executor)dispatcher.extraProvider.get();
      ConfigProvider clientInfo = dispatcher.clientInfo;
      EventContextMapper mapper = new EventContextMapper();
      bvkf responses = clientInfo.responses;
      bwaq mapped = new bwaq(responses, mapper);
      Scheduler3 assemblyHook = ErrorReporter6.l;
      bvza distinct = new bvza(mapped, bvnd.a);
      Scheduler3 assemblyHook2 = ErrorReporter6.l;
      // On this path values reach the dispatcher through ExecutingConsumer, which is given the
      // executor from extraProvider, rather than through a scheduler.
      ExecutingConsumer consumer = new ExecutingConsumer(dispatcher, executor);
      ValueConsumer onError = bvnb.e;
      Action5 onComplete = bvnb.c;
      CallbackObserver observer = new CallbackObserver(consumer, onError, onComplete);
      try {
         bvlt subscribeHook = ErrorReporter6.t;
         bvlu comparer = distinct.b;
         bvyz distinctObserver = new bvyz(observer, comparer);
         // Subscribes directly on distinct.a with a bvyz observer built from distinct.b, rather
         // than through distinct's own subscribe.
         distinct.a.i(distinctObserver);
      } catch (NullPointerException npe) {
         throw npe;
      } catch (Throwable throwable) {
         Exceptions.throwIfFatal(throwable);
         ErrorReporter6.onError(throwable);
         NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
         npe.initCause(throwable);
         throw npe;
      }
   }
}
