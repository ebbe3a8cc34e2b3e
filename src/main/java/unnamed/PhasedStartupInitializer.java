/*
 * Runs the app's startup work in three phases: doCritical, doLessCritical and doNonCritical.
 * applyRegistrations copies the stateMap and eventMap entries into the service and module
 * registries. A flag decides whether doCritical or doLessCritical calls it. The trace level from
 * componentHolder's settings picks the ANR path: the less-critical phase installs the detector,
 * and the non-critical phase registers listeners or reports leftover ANR journals. Also in the
 * less-critical phase: on API 30 and up, past process exits are recorded and exit events and app
 * states are subscribed to, and the thermal monitor is started. The non-critical phase reports and
 * deletes Java, native and background-thread crash journal files.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import android.app.ActivityManager;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;

public final class PhasedStartupInitializer extends AppInitializer {
   /**
    * Public so other code can read it; the phases test it for numbered boolean flags that pick
    * where registration runs, the debug globals and the crash-journal paths.
    */
   public final FlagStore flags;
   public final Provider extraProvider;
   /**
    * Gives the StartupConfig that decides whether applyRegistrations registers anything; the
    * config is read from its cached field when set.
    */
   private final LazyConfigProvider startupState;
   /**
    * Source of the trace settings (trace level, stack level, sampleSystrace) and of the ANR,
    * exit-reason, cold-start and background-exception components.
    */
   private final ComponentHolder5 componentHolder;
   /**
    * Passed on as the logger provider, to ListenerRegistrar and for background-thread journals;
    * there it is cast to DelegatingProvider, so it must be one.
    */
   private final Provider appLifecycleProvider;
   private final Provider threadMonitorProvider;
   /**
    * Yields the ProcessStateChecker handed to the polling ANR detector when the trace level is 1.
    */
   private final Provider callbackProvider;
   private final Provider registryProvider;
   /**
    * Service name to Provider of RegisteredService; this class never adds entries, so they must be
    * put in before registration runs or nothing is registered.
    */
   public final ImmutableMap.Builder stateMap;
   /**
    * Module name to Provider of RegisteredModule, read by applyRegistrations after the services in
    * the same way.
    */
   public final ImmutableMap.Builder eventMap;
   /**
    * Despite its name it yields the ExitInfoRecorder used for historical process exits on API 30
    * and up.
    */
   private final Provider crashReporterProvider;
   /**
    * Yields the CrashJournalReporter that reads and uploads Java and native crash journals.
    */
   private final Provider crashJournalProvider;
   /**
    * Its snapshot holds the experiment flag that can stop the thermal monitor from being set up at
    * all.
    */
   private final FlagValues configSupplier;
   /**
    * Yields the ThermalMonitor that is enabled at the end of doLessCritical.
    */
   private final Provider backgroundCrashProvider;

   public PhasedStartupInitializer(LazyConfigProvider startupState, ComponentHolder5 componentHolder, FlagStore flags, Provider appLifecycleProvider, Provider threadMonitorProvider, Provider callbackProvider, Provider registryProvider, Provider crashReporterProvider, Provider crashJournalProvider, FlagValues configSupplier, Provider backgroundCrashProvider, Provider extraProvider) {
      this.startupState = startupState;
      this.componentHolder = componentHolder;
      this.flags = flags;
      this.appLifecycleProvider = appLifecycleProvider;
      this.threadMonitorProvider = threadMonitorProvider;
      this.callbackProvider = callbackProvider;
      this.registryProvider = registryProvider;
      // The expected size of 4 only sizes the builders at the start; more entries still fit.
      this.stateMap = ImmutableMap.builderWithExpectedSize(4);
      this.eventMap = ImmutableMap.builderWithExpectedSize(4);
      this.crashReporterProvider = crashReporterProvider;
      this.crashJournalProvider = crashJournalProvider;
      this.configSupplier = configSupplier;
      this.backgroundCrashProvider = backgroundCrashProvider;
      this.extraProvider = extraProvider;
   }

   // Copies the collected service and module providers into the registries.
   private final void applyRegistrations() {
      // The config is loaded only when the provider has not cached one yet.
      LazyConfigProvider provider = this.startupState;
      StartupConfig config;
      if (provider.config != null) {
         config = provider.config;
      } else {
         config = provider.loadConfig();
      }

      // When registration is off, no provider is called, nothing is put into the registries and
      // finishRegistration is not called.
      if (config.registrationEnabled) {
         RegistrationHub hub = (RegistrationHub)this.registryProvider.get();
         ImmutableMap.Builder services = this.stateMap;
         // The builder can hold a pending exception in its c; it is thrown both before and after
         // the build, so a failed build stops registration before any service is stored.
         baiw duplicate = services.c;
         if (duplicate != null) {
            throw duplicate.a();
         }

         bapn serviceMap = services.buildKeepingLast();
         baiw duplicateAfterBuild = services.c;
         if (duplicateAfterBuild != null) {
            throw duplicateAfterBuild.a();
         }

         // The entries are walked by index over the built map's backing array, from 0 up to its
         // count; the list view is made lazily and kept in the entry set's c for later calls.
         Object[] serviceEntries = serviceMap.d;
         int serviceCount = serviceMap.e;
         bapk serviceEntrySet = new bapk(serviceMap, serviceEntries, 0, serviceCount);
         ImmutableList serviceList = serviceEntrySet.c;
         if (serviceList == null) {
            serviceList = new bapj(serviceEntrySet);
            serviceEntrySet.c = serviceList;
         }

         // The loop reads the iterator's bound and position directly and moves the position
         // forward before reading, so each entry is read once in map order.
         barf serviceIterator = serviceList.listIterator(0);

         while(true) {
            badx indexedIterator = (badx)serviceIterator;
            int size = indexedIterator.a;
            int position = indexedIterator.b;
            if (position >= size) {
               break;
            }

            if (position >= size) {
               throw new NoSuchElementException();
            }

            indexedIterator.b = position + 1;
            // Each service is made here, by its Provider, at registration time and not at first
            // use.
            Map.Entry entry = (Map.Entry)((bain)serviceIterator).c.get(position);
            String key = (String)entry.getKey();
            RegisteredService service = (RegisteredService)((Provider)entry.getValue()).get();
            // The registry provider is asked again for each entry, and each put is made under the
            // registry's own lock object.
            ServiceRegistry registry = (ServiceRegistry)hub.serviceRegistryProvider.get();
            Object lock = registry.lock;
            synchronized(lock) {
               registry.services.put(key, service);
            }
         }

         // Modules go through the same duplicate check, build and indexed walk as the services,
         // into the module registry.
         ImmutableMap.Builder modules = this.eventMap;
         baiw moduleDuplicate = modules.c;
         if (moduleDuplicate != null) {
            throw moduleDuplicate.a();
         }

         bapn moduleMap = modules.buildKeepingLast();
         baiw moduleDuplicateAfterBuild = modules.c;
         if (moduleDuplicateAfterBuild != null) {
            throw moduleDuplicateAfterBuild.a();
         }

         Object[] moduleEntries = moduleMap.d;
         int moduleCount = moduleMap.e;
         bapk moduleEntrySet = new bapk(moduleMap, moduleEntries, 0, moduleCount);
         ImmutableList moduleList = moduleEntrySet.c;
         if (moduleList == null) {
            moduleList = new bapj(moduleEntrySet);
            moduleEntrySet.c = moduleList;
         }

         barf moduleIterator = moduleList.listIterator(0);

         while(true) {
            badx indexedIterator = (badx)moduleIterator;
            int size = indexedIterator.a;
            int position = indexedIterator.b;
            if (position >= size) {
               break;
            }

            if (position >= size) {
               throw new NoSuchElementException();
            }

            indexedIterator.b = position + 1;
            Map.Entry entry = (Map.Entry)((bain)moduleIterator).c.get(position);
            String key = (String)entry.getKey();
            RegisteredModule module = (RegisteredModule)((Provider)entry.getValue()).get();
            ModuleRegistry registry = (ModuleRegistry)hub.moduleRegistryProvider.get();
            Object lock = registry.lock;
            synchronized(lock) {
               registry.modules.put(key, module);
            }
         }

         // Runs only after every service and module is stored, with the same config that allowed
         // registration.
         hub.finishRegistration(config);
      }

   }

   /**
    * Registers here unless the flag is set, and doLessCritical registers only when it is set; so
    * when both phases run, registration happens once.
    */
   @Override
   public final void doCritical() {
      int initialValue = StartupConstants.VALUE;
      FlagStore flags = this.flags;
      if (!flags.has(1073815108)) {
         this.applyRegistrations();
      }

      // With trace level 0 the watchdog thread is started, but only if its timeout is positive; a
      // zero or negative timeout leaves it unstarted.
      if (this.componentHolder.settings.traceConfig.traceLevel == 0) {
         ThreadMonitor monitor = (ThreadMonitor)this.threadMonitorProvider.get();
         if (monitor.timeoutMs > 0L) {
            monitor.watchdogThread.start();
         }
      }

      // Both globals take the same flag on each call.
      DebugFlags.debugEnabled = flags.has(1073828581);
      LoggingGlobals.enabled = flags.has(1073828581);
   }

   @Override
   public final void doLessCritical() {
      int initialValue = StartupConstants.VALUE;
      // The exact opposite of the check in doCritical, so the registry work moves to this phase
      // when the flag is set.
      if (this.flags.has(1073815108)) {
         this.applyRegistrations();
      }

      ComponentHolder5 holder = this.componentHolder;
      // Trace level 3 only logs through the exit-reason component, 2 installs a lifecycle watcher,
      // 1 gives the polling detector its process checker; any other level installs nothing, though
      // the cold-start, exit-info and thermal work below still runs.
      int traceLevel = holder.settings.traceConfig.traceLevel;
      ExperimentFlag thermalFlag = null;
      if (traceLevel == 3) {
         ((ExitReasonComponent)holder.exitReasonProvider.get()).environment.eventLogger.log(267, 1, null);
      } else if (traceLevel == 2) {
         LifecycleComponent component = (LifecycleComponent)holder.lifecycleAnrProvider.get();
         int delay = StreamzConstants.DEFAULT_DELAY;
         // The watcher is stored in the component's reference before it is registered, so the
         // component holds the same instance the application will call back.
         LifecycleWatcher watcher = new LifecycleWatcher(0);
         component.watcherRef.set(watcher);
         ExitInfoEnvironment environment = component.environment;
         // The environment's application must be an Application, or the cast throws.
         Application application = (Application)environment.application;
         application.registerActivityLifecycleCallbacks(watcher);
         application.registerComponentCallbacks(watcher);
         environment.eventLogger.log(267, 1, null);
      } else if (traceLevel == 1) {
         PollingAnrDetector detector = (PollingAnrDetector)holder.anrPollingProvider.get();
         ProcessStateChecker checker = (ProcessStateChecker)this.callbackProvider.get();
         detector.processCheckerRef.set(checker);
         detector.environment.eventLogger.log(267, 1, null);
      }

      // A fresh subscriber is built on each call from the cold-start holder's tracer and context
      // providers.
      ColdStartHolder coldStartHolder = (ColdStartHolder)holder.coldStartHolder;
      InjectProvider tracerProvider = coldStartHolder.tracerProvider;
      InjectProvider contextProvider = coldStartHolder.contextProvider;
      ColdStartSubscriber subscriber = new ColdStartSubscriber(tracerProvider, contextProvider);
      ColdStartTracer tracer = ((ColdStartTracerProvider)subscriber.tracerProvider.get()).startSpan(TraceSpanId.SPAN_ID_ANDROID_MAIN_COLD_HOME_START);
      // An inactive span gets no begin call and no subscription, so its consumers never run.
      if (tracer.active) {
         InjectProvider stateProvider = ((ColdStartContext)subscriber.contextProvider).stateProvider;
         ColdStartSource source = new ColdStartSource(stateProvider);
         tracer.begin();
         // The app-state stream passes through the state selector, the state check and the result
         // selector, then a stage built with seconds, the default scheduler and an empty fallback
         // stream, then one given FALSE as its default item.
         bwkf states = ((AppStateStore)source.stateProvider.get()).stateStore;
         ColdStartStateSelector stateSelector = new ColdStartStateSelector();
         bwaq selectedStates = new bwaq(states, stateSelector);
         Scheduler3 assemblyHook = ErrorReporter6.l;
         ColdStartStateCheck stateCheck = new ColdStartStateCheck();
         bvzp checkedStates = new bvzp(selectedStates, stateCheck);
         Scheduler3 checkedAssemblyHook = ErrorReporter6.l;
         ColdStartResultSelector resultSelector = new ColdStartResultSelector();
         bwaq results = new bwaq(checkedStates, resultSelector);
         Scheduler3 resultAssemblyHook = ErrorReporter6.l;
         TimeUnit unit = TimeUnit.SECONDS;
         bvkf fallback = EmptyObservableStream.a;
         Scheduler3 fallbackAssemblyHook = ErrorReporter6.l;
         Scheduler2 scheduler = DefaultStreamSchedulers.b;
         Scheduler3 schedulerHook = ErrorReporter6.g;
         // These getClass calls are only null checks: a null unit or scheduler throws
         // NullPointerException before the stage is built.
         unit.getClass();
         scheduler.getClass();
         bwcz timedResults = new bwcz(results, unit, scheduler, fallback);
         Scheduler3 timedAssemblyHook = ErrorReporter6.l;
         Boolean defaultValue = Boolean.FALSE;
         bvzl firstResult = new bvzl(timedResults, defaultValue);
         Scheduler3 singleAssemblyHook = ErrorReporter6.o;
         // Both consumers hold the same tracer, so a success and an error both reach it.
         ColdStartSuccessConsumer onSuccess = new ColdStartSuccessConsumer(tracer);
         ColdStartErrorConsumer onError = new ColdStartErrorConsumer(tracer);
         bvnt observer = new bvnt(onSuccess, onError);
         bvlt subscribeHook = ErrorReporter6.u;

         // Subscription may let only NullPointerException escape; any other throwable is passed to
         // Exceptions.throwIfFatal and rethrown wrapped in a NullPointerException with the original as its cause.
         try {
            Object defaultItem = firstResult.b;
            bvzk firstObserver = new bvzk(observer, defaultItem);
            firstResult.a.i(firstObserver);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
         }
      }

      this.flags.has(1073831240);
      // ActivityManager.getHistoricalProcessExitReasons exists only from API 30, so the whole
      // exit-info block is skipped on older devices.
      if (Build.VERSION.SDK_INT >= 30) {
         ExitInfoRecorder recorder = (ExitInfoRecorder)this.crashReporterProvider.get();
         FlagValues flagValues = recorder.flagValues;
         int startOffset = flagValues.startOffset;
         if (startOffset + 70 >= 0) {
            boolean loadedEarly = Flags.state.loaded;
         }

         FlagLoadState loadState = Flags.state;
         boolean loaded = loadState.loaded;
         ConfigSource snapshot = flagValues.snapshot;
         // With no flag snapshot the recorder does nothing: no history is read and no
         // subscriptions are made.
         if (snapshot != null) {
            ExperimentConfig exitInfoConfig = snapshot.getConfig().experimentConfig;
            if (exitInfoConfig == null) {
               exitInfoConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            exitInfoConfig.getClass();
            ExperimentFlag exitInfoFlag = (ExperimentFlag)exitInfoConfig.flagsById.get(45411634L);
            if (exitInfoFlag == null) {
               exitInfoFlag = null;
            }

            // The flag must be present, hold a boolean (value case 1) and be true; the SDK check
            // is repeated inside.
            if (exitInfoFlag != null && exitInfoFlag.valueCase == 1 && (Boolean)exitInfoFlag.value && Build.VERSION.SDK_INT >= 30) {
               Context context = recorder.context;
               // "activity" is the Context.ACTIVITY_SERVICE name; if the manager is missing,
               // history is skipped but the subscriptions below are still made.
               ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
               if (activityManager != null) {
                  if (flagValues.midOffset + 92 >= 0) {
                     boolean loadedBeforeLimit = loadState.loaded;
                  }

                  boolean loadedForLimit = loadState.loaded;
                  ExperimentConfig limitConfig = snapshot.getConfig().experimentConfig;
                  if (limitConfig == null) {
                     limitConfig = ExperimentConfig.DEFAULT_INSTANCE;
                  }

                  limitConfig.getClass();
                  ExperimentFlag limitFlag = (ExperimentFlag)limitConfig.flagsById.get(45833623L);
                  if (limitFlag == null) {
                     limitFlag = null;
                  }

                  // The limit is the long value of its flag (value case 2), cast to int and raised
                  // to at least 1: an absent or non-long flag, 0 or a negative number all give 1,
                  // and 5 gives 5.
                  int max = Math.max(1, (int)(limitFlag != null && limitFlag.valueCase == 2 ? ((Long)limitFlag.value).longValue() : 0L));
                  // A pid of 0 asks for exits of every process of this package; the system returns
                  // them newest first.
                  List<ApplicationExitInfo> historicalProcessExitReasons = activityManager.getHistoricalProcessExitReasons(context.getPackageName(), 0, max);
                  if (historicalProcessExitReasons != null && !historicalProcessExitReasons.isEmpty()) {
                     startOffset += 288;
                     if (startOffset >= 0) {
                        boolean loadedBeforeFilter = loadState.loaded;
                     }

                     boolean loadedForFilter = loadState.loaded;
                     ExperimentConfig filterConfig = snapshot.getConfig().experimentConfig;
                     if (filterConfig == null) {
                        filterConfig = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     filterConfig.getClass();
                     ExperimentFlag filterFlag = (ExperimentFlag)filterConfig.flagsById.get(45833622L);
                     if (filterFlag == null) {
                        filterFlag = null;
                     }

                     // When the filter flag is true, only exits newer than the stored timestamp
                     // are recorded; otherwise every returned exit is recorded.
                     if (filterFlag != null && filterFlag.valueCase == 1 && (Boolean)filterFlag.value) {
                        // Only report exits newer than the last recorded timestamp, oldest first.
                        FlagStore recorderFlags = recorder.flags;
                        long lastTimestamp = recorderFlags.getLong(4217728);
                        List list = new ArrayList<>();
                        Iterator<ApplicationExitInfo> iterator = historicalProcessExitReasons.iterator();
                        // Starts at the stored value, so the saved mark never moves back. Example:
                        // stored 100 and exits at 150, 90, 120 give the list 150, 120 and a new
                        // mark of 150.
                        long newestTimestamp = lastTimestamp;

                        while(iterator.hasNext()) {
                           ApplicationExitInfo info = iterator.next();
                           if (info.getTimestamp() > lastTimestamp) {
                              list.add(info);
                              newestTimestamp = Math.max(newestTimestamp, info.getTimestamp());
                           }
                        }

                        // If nothing is newer, the stored mark is not written and nothing is
                        // recorded.
                        if (!list.isEmpty()) {
                           // The new mark is appended as the next key and value pair of the edit
                           // and written before any exit is recorded, so an exception in
                           // recordExitInfo does not undo it.
                           FlagEdit edit = recorderFlags.getRecord(1);
                           int index = edit.count;
                           edit.keys[index] = 4217728;
                           edit.count = index + 1;
                           edit.values[index] = newestTimestamp;
                           edit.store.write(edit);
                           // Sorted with ExitInfoTimestampComparator and recorded in that order;
                           // in the example above, 120 then 150.
                           Collections.sort(list, new ExitInfoTimestampComparator());
                           int size = list.size();

                           for(int i = 0; i < size; i++) {
                              recorder.recordExitInfo((ApplicationExitInfo)list.get(i));
                           }
                        }
                     } else {
                        // Walked back to front over the newest-first list, so the oldest exit is
                        // recorded first; on this path the stored mark is neither read nor
                        // changed.
                        for(int i = historicalProcessExitReasons.size() - 1; i >= 0; i--) {
                           recorder.recordExitInfo(historicalProcessExitReasons.get(i));
                        }
                     }
                  }
               }

               // Any previous exit-event subscription is disposed first, so the recorder holds at
               // most one; the Disposable must be an AtomicReference for the cast.
               Disposable exitSubscription = recorder.exitSubscription;
               if (exitSubscription != null) {
                  DisposableHelper.dispose((AtomicReference)exitSubscription);
               }

               // Session exit events pass the event check, then a stage built with the recorder's
               // clock and the shared buffer size, and reach ExitEventConsumer.
               bwjr exitEvents = ((AppExitEvents)recorder.sessionProvider.get()).events;
               ExitEventCheck eventCheck = new ExitEventCheck();
               bvzp checkedEvents = new bvzp(exitEvents, eventCheck);
               Scheduler3 eventAssemblyHook = ErrorReporter6.l;
               Scheduler2 clock = recorder.clock;
               int bufferSize = Observable2.BUFFER_SIZE;
               clock.getClass();
               bvnd.a(bufferSize, "bufferSize");
               bvkf observedEvents = new bwav(checkedEvents, clock, bufferSize);
               Scheduler3 observedAssemblyHook = ErrorReporter6.l;
               ExitEventConsumer eventConsumer = new ExitEventConsumer(recorder);
               // These error and completion callbacks are reused by the state observer below.
               ValueConsumer onError = bvnb.e;
               Action5 onComplete = bvnb.c;
               CallbackObserver exitObserver = new CallbackObserver(eventConsumer, onError, onComplete);

               // Same rule as the cold-start subscription: only NullPointerException escapes, and
               // other throwables are also handed to ErrorReporter6.onError before being wrapped.
               try {
                  bvlt subscribeHook = ErrorReporter6.t;
                  observedEvents.e(exitObserver);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               // Stored only once the subscribe call has returned without throwing.
               recorder.exitSubscription = exitObserver;
               // The old state subscription is disposed even when the range check below fails; in
               // that case the old subscription is left in place but disposed, and no new one is
               // made.
               Disposable stateSubscription = recorder.stateSubscription;
               if (stateSubscription != null) {
                  DisposableHelper.dispose((AtomicReference)stateSubscription);
               }

               if (recorder.flags.isInRange(1074814102, 16384)) {
                  bwkf appStates = ((AppStateStore)recorder.summaryProvider.get()).stateStore;
                  // The same state store is read through three BitFieldExtractor stages (260, 256,
                  // 204), each filtered with the same comparer, so each source only goes on when
                  // its own value changes.
                  BitFieldExtractor firstExtractor = new BitFieldExtractor(260);
                  bwaq firstBits = new bwaq(appStates, firstExtractor);
                  Scheduler3 firstAssemblyHook = ErrorReporter6.l;
                  Scheduler3 identity = bvnb.a;
                  bvlu comparer;
                  bvza firstDistinct = new bvza(firstBits, comparer = bvnd.a);
                  Scheduler3 firstDistinctHook = ErrorReporter6.l;
                  BitFieldExtractor secondExtractor = new BitFieldExtractor(256);
                  bwaq secondBits = new bwaq(appStates, secondExtractor);
                  Scheduler3 secondAssemblyHook = ErrorReporter6.l;
                  bvza secondDistinct = new bvza(secondBits, comparer);
                  Scheduler3 secondDistinctHook = ErrorReporter6.l;
                  BitFieldExtractor thirdExtractor = new BitFieldExtractor(204);
                  bwaq thirdBits = new bwaq(appStates, thirdExtractor);
                  Scheduler3 thirdAssemblyHook = ErrorReporter6.l;
                  bvza thirdDistinct = new bvza(thirdBits, comparer);
                  Scheduler3 thirdDistinctHook = ErrorReporter6.l;
                  bvkj[] sources = {firstDistinct, secondDistinct, thirdDistinct};
                  // The three sources are merged through j with the identity, 3 and the buffer
                  // size, then passed to the recorder's clock like the exit events.
                  bvkf mergedSources = new bwaa(sources);
                  Scheduler3 mergedAssemblyHook = ErrorReporter6.l;
                  bvkf mergedStates = mergedSources.j(identity, 3, bufferSize);
                  clock.getClass();
                  bvnd.a(bufferSize, "bufferSize");
                  bvkf observedStates = new bwav(mergedStates, clock, bufferSize);
                  Scheduler3 observedStatesHook = ErrorReporter6.l;
                  ExitStateRefresher refresher = new ExitStateRefresher(recorder);
                  CallbackObserver stateObserver = new CallbackObserver(refresher, onError, onComplete);

                  try {
                     bvlt subscribeHook = ErrorReporter6.t;
                     observedStates.e(stateObserver);
                  } catch (NullPointerException e) {
                     throw e;
                  } catch (Throwable e) {
                     Exceptions.throwIfFatal(e);
                     ErrorReporter6.onError(e);
                     NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                     wrapped.initCause(e);
                     throw wrapped;
                  }

                  // As with exitSubscription, kept only after a successful subscribe.
                  recorder.stateSubscription = stateObserver;
               }
            }
         }
      }

      // Pre-check on this class's own flag values: with a snapshot, a present flag that is not
      // boolean true returns at once and skips the thermal monitor; a missing snapshot or flag
      // goes on.
      FlagValues configValues = this.configSupplier;
      if (configValues.startOffset + 230 >= 0) {
         boolean loadedEarly = Flags.state.loaded;
      }

      FlagLoadState thermalLoadState = Flags.state;
      boolean thermalLoaded = thermalLoadState.loaded;
      ConfigSource configSnapshot = configValues.snapshot;
      if (configSnapshot != null) {
         ExperimentConfig thermalConfig = configSnapshot.getConfig().experimentConfig;
         if (thermalConfig == null) {
            thermalConfig = ExperimentConfig.DEFAULT_INSTANCE;
         }

         thermalConfig.getClass();
         ExperimentFlag configuredFlag = (ExperimentFlag)thermalConfig.flagsById.get(45778816L);
         if (configuredFlag == null) {
            configuredFlag = null;
         }

         // Example: flag holding true goes on; flag holding false, or a long value, returns; no
         // flag goes on.
         if (configuredFlag != null && (configuredFlag.valueCase != 1 || !(Boolean)configuredFlag.value)) {
            return;
         }
      }

      ThermalMonitor monitor = (ThermalMonitor)this.backgroundCrashProvider.get();
      // The monitor's own flag values decide enabled under its lock: no snapshot or no flag gives
      // true, a non-boolean flag gives false, a boolean flag gives its value.
      synchronized(monitor.lock) {
         FlagValues monitorFlags = monitor.flagValues;
         if (monitorFlags.startOffset + 230 >= 0) {
            boolean loadedBefore = thermalLoadState.loaded;
         }

         boolean monitorLoaded = thermalLoadState.loaded;
         ConfigSource monitorSnapshot = monitorFlags.snapshot;
         boolean booleanValue;
         if (monitorSnapshot != null) {
            ExperimentConfig monitorConfig = monitorSnapshot.getConfig().experimentConfig;
            if (monitorConfig == null) {
               monitorConfig = ExperimentConfig.DEFAULT_INSTANCE;
            }

            monitorConfig.getClass();
            ExperimentFlag foundFlag = (ExperimentFlag)monitorConfig.flagsById.get(45778816L);
            if (foundFlag != null) {
               // thermalFlag starts as null and is set only when the lookup finds the flag, so an
               // absent flag keeps the true default.
               thermalFlag = foundFlag;
            }

            if (thermalFlag != null) {
               if (thermalFlag.valueCase == 1) {
                  booleanValue = (Boolean)thermalFlag.value;
               } else {
                  booleanValue = false;
               }
            } else {
               booleanValue = true;
            }
         } else {
            booleanValue = true;
         }

         monitor.enabled = booleanValue;
         // listening is set before the API and PowerManager checks, so the listener is installed
         // at most once, and a device without either never gets one on later calls.
         if (booleanValue && !monitor.listening) {
            monitor.listening = true;
            PowerManager powerManager = monitor.powerManager;
            if (powerManager != null && Build.VERSION.SDK_INT >= 29) {
               // Installed through the monitor's executor, not here; PowerManager thermal status
               // listeners need API 29.
               monitor.executor.execute(new ThermalListenerInstaller(powerManager, monitor));
            }
         }
      }

   }

   @Override
   public final void doNonCritical() {
      ComponentHolder5 holder = this.componentHolder;
      TraceConfig traceConfig = holder.settings.traceConfig;
      int traceLevel = traceConfig.traceLevel;
      // Levels 2 and 1 register the app lifecycle logger provider with their component's
      // environment; level 3 reports leftover ANR journals instead.
      if (traceLevel == 2) {
         LifecycleComponent component = (LifecycleComponent)holder.lifecycleAnrProvider.get();
         Provider loggerProvider = this.appLifecycleProvider;
         ListenerRegistrar.register(component.environment, loggerProvider);
      } else if (traceLevel == 1) {
         PollingAnrDetector detector = (PollingAnrDetector)holder.anrPollingProvider.get();
         Provider loggerProvider = this.appLifecycleProvider;
         ListenerRegistrar.register(detector.environment, loggerProvider);
      } else if (traceLevel == 3) {
         // Report leftover ANR journals, then delete them.
         NativeCrashHandler handler = ((ExitReasonComponent)holder.exitReasonProvider.get()).anrJournalHandler;
         int delay = StreamzConstants.DEFAULT_DELAY;

         // A journal that fails to read or is already reported is not logged; in every case the
         // file is deleted after its turn.
         for(File file : (List<File>)AnrJournalFiles.listAnrJournals(handler.journalDirectory)) {
            CrashDetailsBuilder details = AnrJournalFiles.readProto(file);
            if (details != null && !((CrashDetails)details.instance).reported) {
               // Without a delegate the logger cannot be had, and IllegalStateException ends the
               // rest of this phase, including the crash journals.
               InjectProvider loggerDelegate = ((DelegatingProvider)handler.eventLoggerProvider).delegate;
               if (loggerDelegate == null) {
                  throw new IllegalStateException();
               }

               EventLogger logger = (EventLogger)loggerDelegate.get();
               // The event is logged one of three ways: a delayed ANR_DETECTION event when delayed
               // logging is on, a direct log with the event time when the config gate is on, or
               // logAt with the journal timestamp otherwise.
               if (logger.delayedLoggingEnabled) {
                  CrashDetails builtDetails = (CrashDetails)details.build();
                  LogEventBuilder eventBuilder = (LogEventBuilder)LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                  // A protobuf-lite builder must copy before each change to its instance, so it
                  // never changes a message it shares.
                  eventBuilder.copyOnWrite();
                  LogEvent instance = (LogEvent)eventBuilder.instance;
                  builtDetails.getClass();
                  instance.payload = builtDetails;
                  // The payload case is set with the payload so the event carries CrashDetails as
                  // its payload.
                  instance.payloadCase = 161;
                  // On the delayed path the gate only adds an event time to the LogEvent sent to
                  // the reporter; the delayed event gets its time below either way.
                  if (((ConfigGate)handler.configGateProvider.get()).isEnabled()) {
                     long timestamp = builtDetails.timestampMillis;
                     eventBuilder.copyOnWrite();
                     LogEvent timedInstance = (LogEvent)eventBuilder.instance;
                     // Bit 1 of presenceBits marks eventTimeMillis as set.
                     timedInstance.presenceBits |= 1;
                     timedInstance.eventTimeMillis = timestamp;
                  }

                  DelayedEvent delayedEvent = logger.newDelayedEvent(builtDetails, EventType.ANR_DETECTION);
                  delayedEvent.eventTimeMillis = builtDetails.timestampMillis;
                  EventSink2 manager = delayedEvent.owner.delayedEventManager;
                  // The timeout is taken from the same manager the event is then added to.
                  delayedEvent.timeoutMs = manager.getTimeoutMs();
                  manager.addEvent(delayedEvent);
                  AnrEventReporter reporter = (AnrEventReporter)handler.reporterProvider.get();
                  LogEvent event = (LogEvent)eventBuilder.build();
                  // On each of the three paths the built LogEvent is also sent to the reporter's
                  // sink, but only when this flag is present and boolean true.
                  FlagValues reporterFlags = ((buop)reporter.flagValuesProvider).get();
                  if (reporterFlags.startOffset + 85 >= 0) {
                     boolean loadedEarly = Flags.state.loaded;
                  }

                  boolean loaded = Flags.state.loaded;
                  ConfigSource snapshot = reporterFlags.snapshot;
                  if (snapshot != null) {
                     ExperimentConfig reportConfig = snapshot.getConfig().experimentConfig;
                     if (reportConfig == null) {
                        reportConfig = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     reportConfig.getClass();
                     ExperimentFlag reportFlag = (ExperimentFlag)reportConfig.flagsById.get(45417051L);
                     if (reportFlag == null) {
                        reportFlag = null;
                     }

                     if (reportFlag != null && reportFlag.valueCase == 1 && (Boolean)reportFlag.value) {
                        reporter.eventSink.send(event);
                     }
                  }
               } else if (((ConfigGate)handler.configGateProvider.get()).isEnabled()) {
                  LogEventBuilder eventBuilder = (LogEventBuilder)LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                  eventBuilder.copyOnWrite();
                  LogEvent instance = (LogEvent)eventBuilder.instance;
                  CrashDetails builtDetails = (CrashDetails)details.build();
                  builtDetails.getClass();
                  instance.payload = builtDetails;
                  instance.payloadCase = 161;
                  long timestamp = ((CrashDetails)details.instance).timestampMillis;
                  eventBuilder.copyOnWrite();
                  LogEvent timedInstance = (LogEvent)eventBuilder.instance;
                  timedInstance.presenceBits |= 1;
                  timedInstance.eventTimeMillis = timestamp;
                  LogEvent event = (LogEvent)eventBuilder.build();
                  logger.log(event);
                  AnrEventReporter reporter = (AnrEventReporter)handler.reporterProvider.get();
                  FlagValues reporterFlags = ((buop)reporter.flagValuesProvider).get();
                  if (reporterFlags.startOffset + 85 >= 0) {
                     boolean loadedEarly = Flags.state.loaded;
                  }

                  boolean loaded = Flags.state.loaded;
                  ConfigSource snapshot = reporterFlags.snapshot;
                  if (snapshot != null) {
                     ExperimentConfig reportConfig = snapshot.getConfig().experimentConfig;
                     if (reportConfig == null) {
                        reportConfig = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     reportConfig.getClass();
                     ExperimentFlag reportFlag = (ExperimentFlag)reportConfig.flagsById.get(45417051L);
                     if (reportFlag == null) {
                        reportFlag = null;
                     }

                     if (reportFlag != null && reportFlag.valueCase == 1 && (Boolean)reportFlag.value) {
                        reporter.eventSink.send(event);
                     }
                  }
               } else {
                  LogEventBuilder eventBuilder = (LogEventBuilder)LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                  eventBuilder.copyOnWrite();
                  LogEvent instance = (LogEvent)eventBuilder.instance;
                  CrashDetails builtDetails = (CrashDetails)details.build();
                  builtDetails.getClass();
                  instance.payload = builtDetails;
                  instance.payloadCase = 161;
                  LogEvent event = (LogEvent)eventBuilder.build();
                  logger.logAt(event, ((CrashDetails)details.instance).timestampMillis);
                  AnrEventReporter reporter = (AnrEventReporter)handler.reporterProvider.get();
                  FlagValues reporterFlags = ((buop)reporter.flagValuesProvider).get();
                  if (reporterFlags.startOffset + 85 >= 0) {
                     boolean loadedEarly = Flags.state.loaded;
                  }

                  boolean loaded = Flags.state.loaded;
                  ConfigSource snapshot = reporterFlags.snapshot;
                  if (snapshot != null) {
                     ExperimentConfig reportConfig = snapshot.getConfig().experimentConfig;
                     if (reportConfig == null) {
                        reportConfig = ExperimentConfig.DEFAULT_INSTANCE;
                     }

                     reportConfig.getClass();
                     ExperimentFlag reportFlag = (ExperimentFlag)reportConfig.flagsById.get(45417051L);
                     if (reportFlag == null) {
                        reportFlag = null;
                     }

                     if (reportFlag != null && reportFlag.valueCase == 1 && (Boolean)reportFlag.value) {
                        reporter.eventSink.send(event);
                     }
                  }
               }
            }

            // Deletion is not tied to reporting, so a journal that failed to read is deleted too
            // and not tried again.
            FileDeleteCallback deleteCallback = new FileDeleteCallback();
            CrashFileDeleter.delete(new CrashFile(file), deleteCallback);
         }
      }

      // With a stack level other than 0 the crash-journal work needs its flag; with stack level 0
      // it always goes on to the reporter's checks.
      checkCrashJournals: {
         if (traceConfig.stackLevel != 0) {
            FlagStore flags = this.flags;
            int initialValue = StartupConstants.VALUE;
            if (!flags.has(1073808373)) {
               break checkCrashJournals;
            }
         }

         CrashJournalReporter reporter = (CrashJournalReporter)this.crashJournalProvider.get();
         // shouldReport gates both Java and native journals.
         if (reporter.shouldReport()) {
            FlagStore reporterFlags = reporter.flags;
            int initialValue = StartupConstants.VALUE;
            // The && terms bind first: it goes on either when both flags are set and stack level
            // is 0, or whenever the last flag is set. Example: first flag only with stack level 2
            // and no last flag skips reporting.
            if (reporterFlags.has(1073808363) && reporter.environment.traceConfig.stackLevel == 0 && reporterFlags.has(1073808367) || reporterFlags.has(1073808373)) {
               ExitInfoEnvironment environment = reporter.environment;
               Provider loggerProvider = reporter.eventLoggerProvider;
               Provider uploadProvider = reporter.uploadProvider;
               Provider sessionProvider = reporter.sessionProvider;
               List list;
               // The two branches differ only in the boolean given to StaleJournalFilter; removeIf
               // drops the files the filter matches, given the current journal and the start time
               // as a string.
               if (reporterFlags.has(1073808374)) {
                  CrashType crashType = CrashType.JAVA_CRASH;
                  list = JournalFiles.listJournalFiles(environment, crashType);
                  File currentJournal = JournalFiles.journalFile(environment, crashType);
                  String startTime = Long.toString(environment.startMillis);
                  Collection$_EL.removeIf(list, new StaleJournalFilter(currentJournal, true, startTime));
               } else {
                  CrashType crashType = CrashType.JAVA_CRASH;
                  list = JournalFiles.listJournalFiles(environment, crashType);
                  File currentJournal = JournalFiles.journalFile(environment, crashType);
                  String startTime = Long.toString(environment.startMillis);
                  Collection$_EL.removeIf(list, new StaleJournalFilter(currentJournal, false, startTime));
               }

               for(File file : (List<File>)list) {
                  CrashJournal journal;
                  // The stream is closed by try-with-resources; any exception while reading is
                  // logged as a warning and leaves journal null.
                  try (InputStream stream = new FileInputStream(file)) {
                     journal = (CrashJournal)CrashJournalMessage.DEFAULT_INSTANCE.newBuilderForType();
                     journal.mergeFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
                  } catch (Exception e) {
                     String message = String.format("JavaCrashJournalV2 !readToBuilder '%s'", file);
                     ECatcherLog$Level level = ECatcherLog$Level.WARNING;
                     if (message == null) {
                        message = "";
                     }

                     ECatcherLog.log(level, ECatcherLog$Category.system_health, message, e);
                     journal = null;
                  }

                  // report is called even with a null journal, and the file is deleted afterwards
                  // either way.
                  CrashJournalReporter.report(journal, loggerProvider, uploadProvider, reporterFlags, sessionProvider);
                  FileDeleteCallback deleteCallback = new FileDeleteCallback();
                  CrashFileDeleter.delete(new CrashFile(file), deleteCallback);
               }

               // Native journals need their own flag and always use the filter with false.
               if (reporterFlags.has(1073808375)) {
                  CrashType crashType = CrashType.NATIVE_CRASH;
                  List nativeList = JournalFiles.listJournalFiles(environment, crashType);
                  File currentJournal = JournalFiles.journalFile(environment, crashType);
                  String startTime = Long.toString(environment.startMillis);
                  Collection$_EL.removeIf(nativeList, new StaleJournalFilter(currentJournal, false, startTime));

                  for(File nativeFile : (List<File>)nativeList) {
                     CrashJournal journal;
                     try (InputStream stream = new FileInputStream(nativeFile)) {
                        journal = (CrashJournal)CrashJournalMessage.DEFAULT_INSTANCE.newBuilderForType();
                        journal.mergeFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
                     } catch (Exception e) {
                        String message = String.format("NativeCrash !readToBuilder '%s'", nativeFile);
                        ECatcherLog$Level level = ECatcherLog$Level.WARNING;
                        if (message == null) {
                           message = "";
                        }

                        ECatcherLog.log(level, ECatcherLog$Category.system_health, message, e);
                        journal = null;
                     }

                     CrashJournalReporter.report(journal, loggerProvider, uploadProvider, reporterFlags, sessionProvider);
                     FileDeleteCallback deleteCallback = new FileDeleteCallback();
                     CrashFileDeleter.delete(new CrashFile(nativeFile), deleteCallback);
                  }
               }
            }
         }
      }

      // Background-thread exception journals are read only when sampleSystrace is set, in the same
      // way as the crash journals.
      if (traceConfig.sampleSystrace) {
         BackgroundCrashComponent component = (BackgroundCrashComponent)this.componentHolder.backgroundExceptionProvider.get();
         Provider loggerProvider = this.appLifecycleProvider;
         ExitInfoEnvironment environment = component.environment;
         CrashType crashType = CrashType.BACKGROUND_THREAD_UNCAUGHT_EXCEPTION;
         List list = JournalFiles.listJournalFiles(environment, crashType);
         File currentJournal = JournalFiles.journalFile(environment, crashType);
         String startTime = Long.toString(environment.startMillis);
         Collection$_EL.removeIf(list, new StaleJournalFilter(currentJournal, false, startTime));

         for(File file : (List<File>)list) {
            CrashJournal journal;
            try (InputStream stream = new FileInputStream(file)) {
               journal = (CrashJournal)CrashJournalMessage.DEFAULT_INSTANCE.newBuilderForType();
               journal.mergeFrom(stream, ExtensionRegistryLite.getEmptyRegistry());
            } catch (Exception e) {
               String message = String.format("BackgroundThreadUncaughtExceptionJournalV2 !readToBuilder '%s'", file);
               ECatcherLog$Level level = ECatcherLog$Level.WARNING;
               if (message == null) {
                  message = "";
               }

               ECatcherLog.log(level, ECatcherLog$Category.system_health, message, e);
               journal = null;
            }

            // An unreadable journal is skipped here but still deleted below.
            if (journal != null) {
               CrashInfo crashInfo = ((CrashJournalMessage)journal.instance).crashInfo;
               // Missing crash info or timing falls back to default instances, so crashTime is
               // always read from a message.
               if (crashInfo == null) {
                  crashInfo = CrashInfo.DEFAULT_INSTANCE;
               }

               CrashTiming timing = crashInfo.timing;
               if (timing == null) {
                  timing = CrashTiming.DEFAULT_INSTANCE;
               }

               long crashTime = timing.timestampMillis;
               // The logger provider must be a DelegatingProvider with a delegate; without one
               // IllegalStateException ends this phase.
               InjectProvider loggerDelegate = ((DelegatingProvider)loggerProvider).delegate;
               if (loggerDelegate == null) {
                  throw new IllegalStateException();
               }

               EventLogger logger = (EventLogger)loggerDelegate.get();
               if (logger.delayedLoggingEnabled) {
                  // The delayed event takes the journal builder itself with the crash time and the
                  // manager's timeout, rather than a LogEvent.
                  DelayedEvent delayedEvent = logger.newDelayedEvent(journal, EventType.APP_CRASHED);
                  delayedEvent.eventTimeMillis = crashTime;
                  EventSink2 manager = delayedEvent.owner.delayedEventManager;
                  delayedEvent.timeoutMs = manager.getTimeoutMs();
                  manager.addEvent(delayedEvent);
               } else {
                  LogEventBuilder eventBuilder = (LogEventBuilder)LogEvent.DEFAULT_INSTANCE.newBuilderForType();
                  eventBuilder.copyOnWrite();
                  LogEvent instance = (LogEvent)eventBuilder.instance;
                  CrashJournalMessage message = (CrashJournalMessage)journal.build();
                  message.getClass();
                  instance.payload = message;
                  // Otherwise the built journal becomes the LogEvent payload and is logged at the
                  // crash time.
                  instance.payloadCase = 20;
                  logger.logAt((LogEvent)eventBuilder.build(), crashTime);
               }
            }

            // Every listed file is deleted after its turn, whether or not it was logged.
            FileDeleteCallback deleteCallback = new FileDeleteCallback();
            CrashFileDeleter.delete(new CrashFile(file), deleteCallback);
         }
      }

   }
}
