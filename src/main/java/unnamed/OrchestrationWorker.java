/*
 * Drains the active offline action queue: run takes each ready action under the queue lock and
 * passes it to handleActionableItem, which finds the controller for the action's entity type,
 * persists the action record, runs the controller and waits on its future with a timeout. Each
 * caught exception from that wait becomes a failure result with a numeric reason, so a failed call
 * still yields results for processResults. processResults records each outcome on the queue,
 * schedules delayed retries from the action's backoff list, expands additional actions on success
 * and commits all changed actions in one call at the end. scheduleIfIdle submits this worker to
 * the work scheduler only when no earlier submission is still pending.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.database.sqlite.SQLiteException;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.collect.ImmutableList;
import java.util.Arrays;

public final class OrchestrationWorker implements Runnable {
   /**
    * Runs this worker's run method when scheduleIfIdle submits it; the constructor picks it from
    * the executor sets.
    */
   private final ListeningScheduler workScheduler;
   /**
    * Keyed by the action's boxed entityType; handleActionableItem does nothing for an action whose
    * type has no entry.
    */
   private final Map controllersByType;
   /**
    * Its active queue is read at the start of each run; an empty reference makes run return at
    * once.
    */
   private final QueueProvider queueRef;
   private final OrchestrationActionFactory additionActionResolver;
   private final Provider clientErrorLoggerProvider;
   private final TimeSource clock;
   private final ConfigProvider2 configHolder;
   /**
    * Runs the delayed RemoveTask retries scheduled by processResults.
    */
   private final ScheduledExecutorService scheduledExecutor;
   /**
    * Future of the latest submission from scheduleIfIdle; a new run is submitted only when this is
    * null or done.
    */
   public ListenableFuture pendingFuture;
   /**
    * These three are prebuilt non-retryable results for the single-action path, with reasons 36,
    * 34 and 6, built once in the static block.
    */
   private static final EntityControllerResult executionFailedResult;
   private static final EntityControllerResult runtimeErrorResult;
   private static final EntityControllerResult databaseErrorResult;
   public static final int INITIAL_STATUS = 0;

   public OrchestrationWorker(
      ExecutorBundle bundle,
      Map controllersByType,
      QueueProvider queueRef,
      OrchestrationActionFactory additionActionResolver,
      Provider clientErrorLoggerProvider,
      TimeSource clock,
      ConfigProvider2 configHolder
   ) {
      // The flag is read once here and the executor fields are final, so a later flag change does
      // not move an existing worker to other executors.
      FlagValues flagValues = configHolder.flagValues;
      if (flagValues.version + 241 >= 0) {
         boolean state = Flags.state.loaded;
      }
      boolean state = Flags.state.loaded;
      ConfigSource snapshot = flagValues.offlineFlagValues;
      // Experiment flag 45849907 chooses which executor set the worker runs on.
      boolean flag = false;
      // With no offline snapshot, no entry for the flag, or a value that is not the boolean case
      // (valueCase 1), flag stays false.
      if (snapshot != null) {
         ExperimentConfig oc = snapshot.getConfig().offlineExperimentConfig;
         if (oc == null) {
            oc = ExperimentConfig.DEFAULT_INSTANCE;
         }

         oc.getClass();
         ExperimentFlag experimentFlag = (ExperimentFlag) oc.flags.get(45849907L);
         if (experimentFlag == null) {
            experimentFlag = null;
         }

         if (experimentFlag != null && experimentFlag.valueCase == 1) {
            flag = (Boolean) experimentFlag.value;
         }
      }

      // Both executor sets are resolved whatever the flag says; the thread-pool provider's
      // delegate must already be bound, or construction fails with IllegalStateException.
      ExecutorSet fe = (FlagExecutors) bundle.flagExecutorsProvider.get();
      InjectProvider supplier = ((DelegatingProvider) bundle.threadPoolProvider).delegate;
      if (supplier == null) {
         throw new IllegalStateException();
      }
      ExecutorSet be = (ThreadPoolBundle) supplier.get();
      // With the flag on, both fields use the flag set's alternate executor; with it off, work
      // runs on the thread-pool primary executor while retries are scheduled on the flag set's
      // primary executor.
      this.workScheduler = (ListeningScheduler) (flag ? fe.alternateExecutor : be.primaryExecutor);
      this.scheduledExecutor = (ScheduledExecutorService) (flag ? fe.alternateExecutor : fe.primaryExecutor);
      this.controllersByType = controllersByType;
      this.queueRef = queueRef;
      this.additionActionResolver = additionActionResolver;
      this.clientErrorLoggerProvider = clientErrorLoggerProvider;
      this.clock = clock;
      this.configHolder = configHolder;
   }

   /**
    * Logs the problem with its cause twice: as a warning on the structured logger and as an ERROR
    * in the offline category of ECatcherLog.
    */
   static void reportWakeUpFailure(Throwable e) {
      ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(e))
            .withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker", "maybeWakeUp", 131,
            "OrchestrationWorker.java")).logObject("[Offline] %s", "Problem with orchestration worker");
      ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.offline, "Problem with orchestration worker", e);
   }

   /**
    * Pairs each action with the result at the same position and applies the outcome to the queue.
    * actions must be an ImmutableList whose iterator exposes position and end, since the loop
    * advances it by hand. evaluationLatency and timestampMs go unchanged to every recordResult
    * call, and every action touched in the pass is gathered in changedActions for the single
    * commit at the end.
    */
   private final void processResults(ActionQueue queue, List actions, List results, long evaluationLatency, long timestampMs) {
      int batchSize = results.size();
      // A size mismatch is only logged, with the first action's entity type; processing goes on,
      // missing results are filled in below and surplus results are never read.
      if (actions.size() != batchSize) {
         ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere())
               .withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
               "processResults", 322, "OrchestrationWorker.java"))
               .logInt("[Offline] BatchedResult size does not match actions for type: %d", ((QueuedAction) actions.get(0)).entityType);
      }

      FrozenListIterator actionIterator = ((ImmutableList) actions).listIterator(0);
      Iterator resultIterator = results.iterator();
      Set changedActions = new HashSet<>();
      List updatedRetentionSource = new ArrayList<>();

      // Advances by reading and bumping the iterator's position field directly instead of calling
      // next; the loop ends when position reaches end.
      while (true) {
         IndexedListIterator indexedIterator = (IndexedListIterator) actionIterator;
         int end = indexedIterator.end;
         int position = indexedIterator.position;
         if (position >= end) {
            break;
         }
         if (position >= end) {
            throw new NoSuchElementException();
         }
         indexedIterator.position = position + 1;
         QueuedAction action = (QueuedAction) ((FrozenListItr) actionIterator).list.get(position);
         EntityControllerResult result;
         if (resultIterator.hasNext()) {
            result = (EntityControllerResult) resultIterator.next();
         } else {
            // Actions without a matching result are treated as retryable failures.
            EntityControllerResult retryable = EntityControllerResult.RETRYABLE_FAILURE;
            // For example, 3 actions with 2 results: the third action gets a retryable failure
            // with reason 14 and goes through the retry path below.
            ActionOutcomeBuilder outcomeBuilder = new ActionOutcomeBuilder(retryable);
            outcomeBuilder.orchestrationFailureReason = 14;
            result = outcomeBuilder.build();
         }
         List additionalActions = new ArrayList<>();
         int status = result.status();
         // Status 2 (index 1) takes the success path below, status 3 (index 2) the failure path,
         // and any other status is skipped without recording anything.
         int statusIndex = status - 1;
         if (status == 0) {
            throw null;
         }

         if (statusIndex != 1) {
            if (statusIndex == 2) {
               boolean maxRetryReached;
               // A non-retryable failure goes straight to handleFailure without using up a retry.
               if (result.isRetryable()) {
                  // The counter lives on the action, so it keeps growing across repeated failures
                  // of the same action.
                  int retryCount = action.retryCount.incrementAndGet();
                  ActionExtension extension = action.clientAction.extension;
                  if (extension == null) {
                     extension = ActionExtension.DEFAULT_INSTANCE;
                  }

                  // An action with no delays of its own falls back to the shared default list.
                  List backoffList = extension.retryDelaysSeconds;
                  if (backoffList.isEmpty()) {
                     backoffList = OfflineConstants.DEFAULT_RETRY_DELAYS;
                  }

                  // retryCount is 1-based, so the n-th retry waits backoffList[n-1] seconds; with
                  // a 3-entry list, failures 1 to 3 are rescheduled and the 4th sets
                  // maxRetryReached. A rescheduled action still joins changedActions so the commit
                  // sees it.
                  if (retryCount <= backoffList.size()) {
                     changedActions.add(action);
                     ScheduledExecutorService executor = this.scheduledExecutor;
                     // The task gets the queue and this action and runs on scheduledExecutor once
                     // the delay has passed.
                     RemoveTask retryTask = new RemoveTask(queue, action);
                     retryCount--;
                     executor.schedule(retryTask, ((Integer) backoffList.get(retryCount)).intValue(), TimeUnit.SECONDS);
                     maxRetryReached = false;
                  } else {
                     maxRetryReached = true;
                  }
               } else {
                  maxRetryReached = true;
               }

               // recordResult runs for every failure, retried or final; only a final one also
               // calls handleFailure, whose returned actions join the commit set.
               queue.recordResult(action, result, additionalActions, evaluationLatency, timestampMs, maxRetryReached);
               if (maxRetryReached) {
                  changedActions.addAll(queue.handleFailure(action, action, result));
               }
            }
            continue;
         }

         // Success path: each ClientAction the controller returned becomes queued child actions of
         // this action; a QueueException for one is logged with the parent's entity type and the
         // remaining ones are still added.
         if (!result.additionalActions().isEmpty()) {
            List clientActions = result.additionalActions();
            int clientActionCount = clientActions.size();
            for (int index = 0; index < clientActionCount; index++) {
               ClientAction clientAction = (ClientAction) clientActions.get(index);
               try {
                  if (false) {
                     throw (QueueException) null;
                  }
                  additionalActions.addAll(additionActionResolver.createAdditionalActions(clientAction, action));
               } catch (QueueException exception) {
                  ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                        .withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
                        "processResultWithoutPersist", 386, "OrchestrationWorker.java"))
                        .logPair("[Offline] Add additionAction failed for parentEntityType: %d ErrorMessasge: %s",
                        action.entityType, exception.getMessage());
               }
            }
         }

         // The result is recorded together with its children before markHandled, then the children
         // are added to the queue and success is applied; actions returned by both calls join the
         // commit set.
         queue.recordResult(action, result, additionalActions, evaluationLatency, timestampMs, false);
         result.markHandled();
         changedActions.addAll(queue.addAdditionalActions(additionalActions, action));
         changedActions.addAll(queue.handleSuccess(action, action, result));
      }

      if (!updatedRetentionSource.isEmpty()) {
         ImmutableList retainedActions;
         if (updatedRetentionSource.isEmpty()) {
            retainedActions = ImmutableList.of();
         } else {
            Set retained = new HashSet<>();
            synchronized (queue.lock) {
               FrozenSet registeredActions = queue.snapshotActions();
               for (RetentionSource retentionSource : (List<RetentionSource>) updatedRetentionSource) {
                  int elementCount = ((ArrayFrozenSet) registeredActions).elementCount;
                  Object[] elements = ((ArrayFrozenSet) registeredActions).elements;
                  FrozenListIterator registeredIterator = new ArraySliceList(elements, 1, elementCount).listIterator(0);
                  while (true) {
                     int registeredPosition = ((IndexedListIterator) registeredIterator).position;
                     int registeredEnd = ((IndexedListIterator) registeredIterator).end;
                     if (registeredPosition >= registeredEnd) {
                        break;
                     }
                     if (registeredPosition >= registeredEnd) {
                        throw new NoSuchElementException();
                     }
                     ((IndexedListIterator) registeredIterator).position = registeredPosition + 1;
                     QueuedAction actionItem = (QueuedAction) ((FrozenListItr) registeredIterator).list.get(registeredPosition);
                     String parentId = actionItem.parentId;
                     if (!com.google.common.base.Optional.fromNullable(parentId).isPresent()) {
                        queue.applyRetention(actionItem, Optional.of(retentionSource), registeredActions, retained, changedActions);
                     }
                  }
               }
               synchronized (queue) {
                  int elementCount = ((ArrayFrozenSet) registeredActions).elementCount;
                  Object[] elements = ((ArrayFrozenSet) registeredActions).elements;
                  FrozenListIterator registeredIterator = new ArraySliceList(elements, 1, elementCount).listIterator(0);
                  while (true) {
                     int registeredPosition = ((IndexedListIterator) registeredIterator).position;
                     int registeredEnd = ((IndexedListIterator) registeredIterator).end;
                     if (registeredPosition >= registeredEnd) {
                        break;
                     }
                     if (registeredPosition >= registeredEnd) {
                        throw new NoSuchElementException();
                     }
                     ((IndexedListIterator) registeredIterator).position = registeredPosition + 1;
                     QueuedAction actionItem = (QueuedAction) ((FrozenListItr) registeredIterator).list.get(registeredPosition);
                     if (!retained.contains(actionItem)) {
                        if (!actionItem.dependencies.isEmpty()) {
                           queue.waitingActions.put(actionItem.actionId, actionItem);
                           continue;
                        }
                        queue.readyActions.add(actionItem);
                     }
                  }
               }
            }
            retainedActions = ImmutableList.copyOf(retained);
         }

         if (!retainedActions.isEmpty()) {
            changedActions.addAll(retainedActions);
         }
      }

      // One commit for the whole batch, made even when changedActions is empty.
      queue.commitChanges(changedActions);
   }

   /**
    * Builds one FAILURE per action with the same error code, so processResults sees equal sizes.
    * For example, 3 actions give 3 failures, and no actions give ImmutableList.of().
    */
   private static ImmutableList buildFallbackResults(ImmutableList actions, int errorCode) {
      // 4 is only the starting capacity; the builder grows for larger batches.
      ImmutableList.Builder b = ImmutableList.builderWithExpectedSize(4);

      for (int i = 0; i < actions.size(); i++) {
         EntityControllerResult failure = EntityControllerResult.FAILURE;
         ActionOutcomeBuilder outcomeBuilder = new ActionOutcomeBuilder(failure);
         outcomeBuilder.orchestrationFailureReason = errorCode;
         b.add(outcomeBuilder.build());
      }

      return b.build();
   }

   /**
    * Runs one dequeued action through its controller and feeds the outcome to processResults. The
    * queue turns the controller's prepare output into a batch: more than one batched action takes
    * the batch path with a 600-second wait, otherwise the original action runs alone with a
    * 60-second wait. Both paths persist records, passing 3, before calling the controller.
    */
   public final void handleActionableItem(QueuedAction action, ActionQueue queue) {
      Integer entityType = action.entityType;
      EntityControllerFactory controller = (EntityControllerFactory) controllersByType.get(entityType);
      // With no controller for the entity type, the method returns without persisting or recording
      // the action.
      if (controller != null) {
         ClientAction actionForQueue = action.clientAction;
         int actionType = actionForQueue.actionType;
         controller.getClass().getSimpleName();
         ImmutableList generatedActions = queue.createBatch(action, controller.prepare(actionForQueue));
         ImmutableList generatedList = (ImmutableList) generatedActions;
         // Batch path; a batch of one or none falls through to the single-action path, which uses
         // the original action rather than the batched one.
         if (generatedList.size() > 1) {
            FrozenListIterator persistIterator = generatedActions.listIterator(0);
            while (true) {
               IndexedListIterator indexedIterator = (IndexedListIterator) persistIterator;
               int end = indexedIterator.end;
               int position = indexedIterator.position;
               if (position >= end) {
                  break;
               }
               if (position >= end) {
                  throw new NoSuchElementException();
               }
               indexedIterator.position = position + 1;
               QueuedAction generatedAction = (QueuedAction) ((FrozenListItr) persistIterator).list.get(position);
               // Each batched action gets its own record before the controller runs.
               queue.persistRecord((ActionRecord) ActionQueue.newRecordBuilder(generatedAction).build(), generatedAction.metadata, 3);
            }

            // Latency runs from after persistence until the results are in, including a wait that
            // ended in an exception.
            long startTime = this.clock.elapsedRealtime();
            ListenableFuture future = null;
            ImmutableList batchResults;
            try {
               Identity identity = queue.identity;
               // Collects each batched action's ClientAction in order, so the controller's result
               // list lines up with generatedActions by position.
               ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
               FrozenListIterator actionIterator = generatedActions.listIterator(0);
               while (true) {
                  int end = ((IndexedListIterator) actionIterator).end;
                  int position = ((IndexedListIterator) actionIterator).position;
                  if (position >= end) {
                     break;
                  }
                  if (position >= end) {
                     throw new NoSuchElementException();
                  }
                  ((IndexedListIterator) actionIterator).position = position + 1;
                  builder.add(((QueuedAction) ((FrozenListItr) actionIterator).list.get(position)).clientAction);
               }
               future = controller.enqueueAll(identity, builder.build());
               // Blocks this thread, which still holds the queue lock taken in run, for up to 600
               // seconds.
               batchResults = (ImmutableList) future.get(600L, TimeUnit.SECONDS);
            } catch (SQLiteException e) {
               batchResults = buildFallbackResults(generatedActions, 37);
            } catch (InterruptedException | ExecutionException e) {
               Exception cause = e;
               FlagValues flagValues = this.configHolder.flagValues;
               if (flagValues.version + 31 >= 0) {
                  boolean state = Flags.state.loaded;
               }
               boolean state = Flags.state.loaded;
               ConfigSource snapshot = flagValues.offlineFlagValues;
               if (snapshot != null) {
                  ExperimentConfig oc = snapshot.getConfig().offlineExperimentConfig;
                  if (oc == null) {
                     oc = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  oc.getClass();
                  ExperimentFlag experimentFlag = (ExperimentFlag) oc.flags.get(45376587L);
                  if (experimentFlag == null) {
                     experimentFlag = null;
                  }
                  if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                     // The logger provider's delegate must be bound by now, or
                     // IllegalStateException is thrown out of this catch block.
                     InjectProvider clientErrorLoggerSupplier = ((DelegatingProvider) clientErrorLoggerProvider).delegate;
                     if (clientErrorLoggerSupplier == null) {
                        throw new IllegalStateException();
                     }
                     ClientErrorLogger logger = (ClientErrorLogger) clientErrorLoggerSupplier.get();
                     ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                     builder.setThrowableException(cause);
                     builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                     builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_OFFLINE);
                     builder.setMessage("Orchestration worker async operation failed for type: " + action.entityType);
                     logger.captureClientErrorLoggable(builder.build());
                  }
               }
               ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning()).withCause(cause))
                     .withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
                     "handleActionableItemFromQueue", 216, "OrchestrationWorker.java"))
                     .logInt("[Offline] Orchestration worker async operation failed for type: %d", action.entityType);
               batchResults = buildFallbackResults(generatedActions, 36);
            } catch (RuntimeException e) {
               SharedHelpers.logProblem(PrimesLoggerHolder.singletonLogger.atWarning(), "[Offline] Problem with a controller",
                     "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
                     "handleActionableItemFromQueue", '\u00e1', "OrchestrationWorker.java", e);
               batchResults = buildFallbackResults(generatedActions, 34);
            } catch (TimeoutException e) {
               basz timeoutLogger = (basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                     .withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
                     "handleActionableItemFromQueue", 232, "OrchestrationWorker.java");
               int type = action.entityType;
               int typeValue = ActionTypes.fromValue(action.clientAction.actionType);
               // An action type that maps to 0 is described as type 1.
               timeoutLogger.logPair("[Offline] Controller for Entity [%d] Actions [%s] timed out", type, ActionTypes.describe(typeValue == 0 ? 1 : typeValue));
               // The future is cancelled, without interrupting, only when the executor experiment
               // flag is on; otherwise the controller's work keeps running after the timeout.
               if (future != null) {
                  FlagValues flagValues = this.configHolder.flagValues;
                  if (flagValues.version + 241 >= 0) {
                     boolean state = Flags.state.loaded;
                  }
                  boolean state = Flags.state.loaded;
                  ConfigSource snapshot = flagValues.offlineFlagValues;
                  if (snapshot != null) {
                     ExperimentConfig oc = snapshot.getConfig().offlineExperimentConfig;
                     if (oc == null) {
                        oc = ExperimentConfig.DEFAULT_INSTANCE;
                     }
                     oc.getClass();
                     ExperimentFlag experimentFlag = (ExperimentFlag) oc.flags.get(45849907L);
                     if (experimentFlag == null) {
                        experimentFlag = null;
                     }
                     if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                        future.cancel(false);
                     }
                  }
               }
               ImmutableList.Builder builder = ImmutableList.builderWithExpectedSize(4);
               for (int index = 0; index < generatedList.size(); index++) {
                  EntityControllerResult retryable = EntityControllerResult.RETRYABLE_FAILURE;
                  ActionOutcomeBuilder outcomeBuilder = new ActionOutcomeBuilder(retryable);
                  outcomeBuilder.orchestrationFailureReason = 29;
                  builder.add(outcomeBuilder.build());
               }
               batchResults = builder.build();
            }
            TimeSource clock = this.clock;
            // processResults runs for every outcome of the batch path, so failures are recorded
            // just as successes are.
            processResults(queue, generatedActions, batchResults, clock.elapsedRealtime() - startTime, clock.now().toEpochMilli());
            return;
         }

         // Single path: the action is persisted before execution, as each batched action is.
         queue.persistRecord((ActionRecord) ActionQueue.newRecordBuilder(action).build(), action.metadata, 3);
         long startTime = this.clock.elapsedRealtime();
         ListenableFuture future = null;
         EntityControllerResult result;
         try {
            future = controller.execute(queue.identity, action.clientAction);
            // Waits at most 60 seconds while holding the queue lock taken in run.
            result = (EntityControllerResult) future.get(60L, TimeUnit.SECONDS);
         } catch (SQLiteException e) {
            // Shared result with reason 6, where the batch path uses 37 for the same exception.
            result = databaseErrorResult;
         } catch (InterruptedException | ExecutionException e) {
            Exception cause = e;
            ConfigProvider2 config = this.configHolder;
            // Reason 36 as in the batch path; unlike there, nothing is logged locally and the
            // client error report below uses error level instead of warning.
            result = OrchestrationWorker.executionFailedResult;
            FlagValues flagValues = config.flagValues;
            if (flagValues.version + 31 >= 0) {
               boolean state = Flags.state.loaded;
            }
            boolean state = Flags.state.loaded;
            ConfigSource snapshot = flagValues.offlineFlagValues;
            if (snapshot != null) {
               ExperimentConfig oc = snapshot.getConfig().offlineExperimentConfig;
               if (oc == null) {
                  oc = ExperimentConfig.DEFAULT_INSTANCE;
               }
               oc.getClass();
               ExperimentFlag experimentFlag = (ExperimentFlag) oc.flags.get(45376587L);
               if (experimentFlag == null) {
                  experimentFlag = null;
               }
               if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                  InjectProvider clientErrorLoggerSupplier = ((DelegatingProvider) clientErrorLoggerProvider).delegate;
                  if (clientErrorLoggerSupplier == null) {
                     throw new IllegalStateException();
                  }
                  ClientErrorLogger logger = (ClientErrorLogger) clientErrorLoggerSupplier.get();
                  ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
                  builder.setThrowableException(cause);
                  builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                  builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_OFFLINE);
                  builder.setMessage("Orchestration worker async operation failed for type: " + action.entityType);
                  logger.captureClientErrorLoggable(builder.build());
               }
            }
         } catch (RuntimeException e) {
            SharedHelpers.logProblem(PrimesLoggerHolder.singletonLogger.atWarning(), "[Offline] Problem with a controller",
                  "com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
                  "handleActionableItemFromQueue", '\u0112', "OrchestrationWorker.java", e);
            // Shared result with reason 34.
            result = OrchestrationWorker.runtimeErrorResult;
         } catch (TimeoutException e) {
            basz timeoutLogger = (basz) ((basz) PrimesLoggerHolder.singletonLogger.atWarning())
                  .withInjectedLogSite("com/google/android/libraries/youtube/offline/orchestration/OrchestrationWorker",
                  "handleActionableItemFromQueue", 277, "OrchestrationWorker.java");
            int type = action.entityType;
            int typeValue = ActionTypes.fromValue(action.clientAction.actionType);
            timeoutLogger.logPair("[Offline] Controller for Entity [%d] Action [%s] timed out", type, ActionTypes.describe(typeValue == 0 ? 1 : typeValue));
            if (future != null) {
               FlagValues flagValues = this.configHolder.flagValues;
               if (flagValues.version + 241 >= 0) {
                  boolean state = Flags.state.loaded;
               }
               boolean state = Flags.state.loaded;
               ConfigSource snapshot = flagValues.offlineFlagValues;
               if (snapshot != null) {
                  ExperimentConfig oc = snapshot.getConfig().offlineExperimentConfig;
                  if (oc == null) {
                     oc = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  oc.getClass();
                  ExperimentFlag experimentFlag = (ExperimentFlag) oc.flags.get(45849907L);
                  if (experimentFlag == null) {
                     experimentFlag = null;
                  }
                  if (experimentFlag != null && experimentFlag.valueCase == 1 && (Boolean) experimentFlag.value) {
                     future.cancel(false);
                  }
               }
            }
            // Retryable failure with reason 29, so the action goes through the backoff list in
            // processResults.
            EntityControllerResult retryable = EntityControllerResult.RETRYABLE_FAILURE;
            ActionOutcomeBuilder outcomeBuilder = new ActionOutcomeBuilder(retryable);
            outcomeBuilder.orchestrationFailureReason = 29;
            result = outcomeBuilder.build();
         }
         TimeSource clock = this.clock;
         long duration = clock.elapsedRealtime() - startTime;
         long timestampMs = clock.now().toEpochMilli();
         // Wraps the action and its result in one-element lists so the single path reuses
         // processResults; each element is checked first and a null one throws
         // NullPointerException naming its index.
         Object[] actionArray = {action};
         for (int i = 0; i <= 0; i++) {
            if (actionArray[i] == null) {
               throw new NullPointerException(SharedHelpers.withIndex(i, "at index "));
            }
         }
         ImmutableList singleAction = ImmutableList.copyOf(actionArray);
         Object[] resultArray = {result};
         for (int i = 0; i <= 0; i++) {
            if (resultArray[i] == null) {
               throw new NullPointerException(SharedHelpers.withIndex(i, "at index "));
            }
         }
         processResults(queue, singleAction, ImmutableList.copyOf(resultArray), duration, timestampMs);
      }
   }

   /**
    * Submits this worker at most once at a time: a new submission happens only when there is none
    * yet or the previous one has finished, so calls during a run do nothing.
    */
   final void scheduleIfIdle() {
      ListenableFuture pf = this.pendingFuture;
      if (pf == null || pf.isDone()) {
         ListenableFuture future = this.workScheduler.submitTask(this);
         this.pendingFuture = future;
         // The completion callback runs on the direct executor, wrapped so it executes inside a
         // trace span.
         DirectExecutor executingTask = DirectExecutor.INSTANCE;
         ErrorHandler2 errorHandler = new ErrorHandler2();
         TaskCallback callback = TaskCallbacks.DEFAULT;
         FutureCallbackAdapter futureCallback = new FutureCallbackAdapter(callback, null, errorHandler);
         ThreadStateHolder holder = ThreadState.HOLDER;
         ThreadState first = holder.first;
         ThreadState second = holder.second;
         long deadlineInMillis = TaskWrapper.deadlineMillis;
         TraceState traceState = (TraceState) TraceRegistry.current.get();
         TraceSpan currentSpan = traceState.currentSpan;
         // Reuse the active span, or start a root span when none is active.
         TraceSpan launchTraceSpan = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
         TracedFutureCallback tracedCallback = new TracedFutureCallback(launchTraceSpan, futureCallback);
         Futures.addCallback(future, tracedCallback, executingTask);
      }
   }

   @Override
   public final void run() {
      // A missing active queue ends the run with no work done.
      Optional current = Optional.ofNullable((ActionQueue) this.queueRef.activeQueue.get());
      if (!current.isEmpty()) {
         ActionQueue queue = (ActionQueue) current.get();

         // Each turn takes the next action under the queue lock and handles it while still holding
         // that lock, so handling, including the controller wait, keeps other users of the lock
         // out; a null action ends the run.
         while (true) {
            QueueTask task = new QueueTask(this, queue);
            Object lock;
            lock = queue.lock;
            synchronized (lock) {
               QueuedAction action = queue.nextAction();
               if (action == null) {
                  return;
               }

               task.worker.handleActionableItem(action, task.queue);
            }
         }
      }
   }

   static {
      // Built once at class load and shared by every call on the single-action path.
      EntityControllerResult failure = EntityControllerResult.FAILURE;
      ActionOutcomeBuilder builder = new ActionOutcomeBuilder(failure);
      builder.orchestrationFailureReason = 36;
      executionFailedResult = builder.build();
      EntityControllerResult databaseFailure = EntityControllerResult.FAILURE;
      ActionOutcomeBuilder databaseBuilder = new ActionOutcomeBuilder(databaseFailure);
      databaseBuilder.orchestrationFailureReason = 6;
      databaseErrorResult = databaseBuilder.build();
      EntityControllerResult runtimeFailure = EntityControllerResult.FAILURE;
      ActionOutcomeBuilder runtimeBuilder = new ActionOutcomeBuilder(runtimeFailure);
      runtimeBuilder.orchestrationFailureReason = 34;
      runtimeErrorResult = runtimeBuilder.build();
   }
}
