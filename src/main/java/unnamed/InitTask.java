/*
 * Restores the ActionQueue on startup from the records in its entity store. It reads every record
 * through a blocking subscription, maps and classifies them with ActionMapper and
 * ActionClassifier, and hands the unkeyed ones to processUnkeyedActions. When one experiment flag
 * is on, it strips each keyed action's keys that match no loaded id, then saves or deletes the
 * changed actions. Any RuntimeException inside the try is logged twice and answered by a second
 * blocking pipeline over the stored ids. The queue's draining flag ends true however the try
 * exits.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.Collection$_EL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Initialization task for the queue. It restores the queue from the persisted actions and clears
 * them if that fails.
 */
public final class InitTask implements Runnable {
    public final ActionQueue queue;

    public InitTask(ActionQueue queue) {
        this.queue = queue;
    }

    @Override
    public final void run() {
        ActionQueue q = this.queue;
        StoreSource source = (StoreSource) q.storeSource;
        StoreKey key = (StoreKey) ((OptionalHolder2) source.optionalSource).value;
        StoreQueryFactory factory = StoreResolver.resolveQueryFactory(source.provider, key);
        // A missing factory throws here, before the try, so it skips both the recovery path and
        // the final draining assignment.
        if (factory == null) throw new NullPointerException();
        EntityStoreQueries dao = factory.forProvider(q.workerProvider);
        try {
            AsyncQuery query = dao.queryAll(169);
            BlockingObserver observer = new BlockingObserver();
            SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
            // Subscribe failures other than NullPointerException are checked for fatal errors and
            // otherwise rethrown wrapped in a NullPointerException, which the RuntimeException
            // handler below then catches.
            try {
                query.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
            RecordList actions = (RecordList) observer.await();
            Provider configProvider = q.configProvider;
            ConfigFlags flags = ((ConfigProvider2) configProvider.get()).flags;
            if (flags.counter + 212 >= 0) {
                boolean loadedBefore = Flags.state.loaded;
            }
            FlagLoadState state = Flags.state;
            boolean loaded = state.loaded;
            ConfigSnapshot snap = flags.snapshot;
            ExperimentFlag pruneValue = null;
            boolean flag;
            // The classification flag is true only if a config snapshot exists and its flag entry
            // is present, has value case 1 and holds true; every other case yields false.
            if (snap != null) {
                ExperimentConfig flagSet = snap.config().flagSet;
                if (flagSet == null) {
                    flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag value = (ExperimentFlag) flagSet.flags.get(45803275L);
                if (value != null && value.valueCase == 1) {
                    flag = (Boolean) value.value;
                } else {
                    flag = false;
                }
            } else {
                flag = false;
            }

            // keyedIds receives every loaded action's id only when the flag is on; it is read only
            // in the pruning block, which also needs the flag.
            Set keyedIds = new HashSet();
            Set unkeyed = new HashSet();
            // Every record passes through the classifier before unkeyed actions are processed, so
            // actionsById and pendingByKey are complete by then.
            Collection$_EL.stream(actions)
                    .map(new ActionMapper())
                    .forEach(new ActionClassifier(q, flag, keyedIds, unkeyed));
            q.processUnkeyedActions(unkeyed);

            // The label lets the batched path leave the whole pruning block early, either on a
            // failed batch or after its final flush.
            pruneActions:
            if (flag) {
                ConfigFlags flags2 = ((ConfigProvider2) configProvider.get()).flags;
                if (flags2.counter + 240 >= 0) {
                    boolean loadedBefore = state.loaded;
                }
                boolean loadedNow = state.loaded;
                ConfigSnapshot snap2 = flags2.snapshot;
                if (snap2 != null) {
                    ExperimentConfig flagSet = snap2.config().flagSet;
                    if (flagSet == null) {
                        flagSet = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    // A second flag chooses between batched saving through persistBatch and one
                    // deleteActions call over every changed action. An absent snapshot, a missing
                    // flag or a false value takes the single-call path below.
                    ExperimentFlag value = (ExperimentFlag) flagSet.flags.get(45846624L);
                    if (value != null) {
                        pruneValue = value;
                    }
                    if (pruneValue != null && pruneValue.valueCase == 1 && (Boolean) pruneValue.value) {
                        // Persist pruned actions in batches; stop at the first failed batch.
                        List batch = new ArrayList(100);
                        Iterator it = q.actionsById.values().iterator();
                        while (it.hasNext()) {
                            QueuedAction action = (QueuedAction) it.next();
                            Set keys = action.keys;
                            // Keys are walked over a copy so they can be removed from the live set
                            // mid-loop. For example, keys {a, b} with keyedIds {a} lose b and keep
                            // {a}; the action is batched but stays in actionsById.
                            List current = StringList.copyOf(keys);
                            boolean modified = false;
                            int i = 0, n = current.size();
                            while (i < n) {
                                String k = (String) current.get(i);
                                if (!keyedIds.contains(k)) {
                                    keys.remove(k);
                                    modified = true;
                                }
                                i++;
                            }
                            if (modified) {
                                // An action whose keys are all gone is marked removed and dropped
                                // from actionsById through the iterator, which avoids
                                // ConcurrentModificationException on the map's values view.
                                if (keys.isEmpty()) {
                                    action.removed = true;
                                    it.remove();
                                }
                                batch.add(action);
                                // Batches flush at 100: with 250 changed actions, persistBatch
                                // runs at 100 and 200, and the last 50 go out after the loop.
                                if (batch.size() >= 100) {
                                    if (!q.persistBatch(batch)) {
                                        break pruneActions;
                                    }
                                    batch.clear();
                                }
                            }
                        }
                        if (!batch.isEmpty()) {
                            q.persistBatch(batch);
                        }
                        break pruneActions;
                    }
                }
                // Collects both trimmed and fully emptied actions into one unbounded list,
                // removing the emptied ones from actionsById as it goes.
                List batch = new ArrayList();
                Iterator it = q.actionsById.entrySet().iterator();
                while (it.hasNext()) {
                    QueuedAction action = (QueuedAction) ((Map.Entry) it.next()).getValue();
                    Set keys = action.keys;
                    List current = StringList.copyOf(keys);
                    boolean modified = false;
                    int i = 0, n = current.size();
                    while (i < n) {
                        String k = (String) current.get(i);
                        if (!keyedIds.contains(k)) {
                            keys.remove(k);
                            modified = true;
                        }
                        i++;
                    }
                    if (modified) {
                        if (keys.isEmpty()) {
                            action.removed = true;
                            batch.add(action);
                            it.remove();
                        } else {
                            batch.add(action);
                        }
                    }
                }
                // draining is forced true only for the deleteActions call and restored in finally,
                // even if that call throws.
                boolean prevDrain = q.draining;
                q.draining = true;
                try {
                    q.deleteActions(batch);
                } finally {
                    q.draining = prevDrain;
                }
            }

            unkeyed.size();

        } catch (RuntimeException e) {
            ((OfflineEventSink) q.offlineSink.get()).recordEvent(2);
            // Any RuntimeException from reading, classifying or pruning lands here after an event
            // is recorded on the offline sink. The entry built next carries the offline category,
            // the error level and the caught exception as its cause.
            ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_OFFLINE);
            builder.setMessage("Failed to initialize OrchestrationQueue.");
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.setThrowableException(e);
            ClientErrorLoggable logEntry = builder.build();
            InjectProvider delegate = ((DelegatingProvider)
                    q.errorLoggerHolder).delegate;
            // An unset logger delegate throws IllegalStateException out of this handler, so the
            // cleanup below is skipped, though the finally still runs.
            if (delegate == null) throw new IllegalStateException();
            ((ClientErrorLogger) delegate.get())
                    .captureClientErrorLoggable(logEntry);
            ((basz) ((basz) ((basz)
                    PrimesLoggerHolder.singletonLogger.at())
                    .withCause(e))
                    .withSource(
                            "com/google/android/libraries/youtube/offline/orchestration/"
                                    + "OrchestrationQueue",
                            "doInit", 218,
                            "OrchestrationQueue.java"))
                    .log("OrchestrationQueue initialized with an error, "
                            + "clearing persisted actions.");
            StoreSource cleanupSource = (StoreSource) q.storeSource;
            StoreKey cleanupKey = (StoreKey) ((OptionalHolder2) cleanupSource.optionalSource).value;
            StoreQueryFactory cleanupFactory = StoreResolver.resolveQueryFactory(cleanupSource.provider, cleanupKey);
            if (cleanupFactory == null) throw new NullPointerException();
            EntityStoreQueries cleanupDao = cleanupFactory.forProvider(q.workerProvider);
            // Every stored record list is mapped through IdSetBuilder, which feeds its ids to a
            // fresh store writer and builds the result.
            AsyncQuery allQuery = cleanupDao.queryAllObservable(169);
            IdSetBuilder idSetBuilder = new IdSetBuilder(cleanupDao);
            MapObservable mapped = new MapObservable(allQuery, idSetBuilder);
            Scheduler3 assemblyHook = ErrorReporter6.assemblyHook;
            ItemPredicate predicate = InternalFunctions.predicate;
            SubscriptionHolder holder = new SubscriptionHolder(mapped, predicate);
            Scheduler3 assemblyHook2 = ErrorReporter6.assemblyHook;
            BlockingObserver observer = new BlockingObserver();
            // Subscribe errors get the same wrapping as above, except that non-fatal ones are also
            // passed to ErrorReporter6.onError first.
            try {
                SubscribeHook completableHook = ErrorReporter6.completableSubscribeHook;
                SubscriptionObserver subscription = new SubscriptionObserver(holder, observer);
                holder.source.subscribeWith(subscription);
            } catch (NullPointerException e1) {
                throw e1;
            } catch (Throwable e1) {
                Exceptions.throwIfFatal(e1);
                ErrorReporter6.onError(e1);
                NullPointerException e2 = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
                e2.initCause(e1);
                throw e2;
            }
            // Blocks until the cleanup pipeline finishes, so run() returns only after it
            // completes.
            observer.await();
        } finally {
            // Runs on every exit from the try, including after the drain restore above, leaving
            // draining true.
            q.draining = true;
        }
    }
}
