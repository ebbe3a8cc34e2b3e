/*
 * Restores an engagement panel from a saved UUID. It records the UUID on the controller and then
 * builds a future for the panel's state. With the restore flag on, a stored entry is taken from
 * the saved-panel map. Otherwise a parent context is pulled from the pending queue, and the state
 * is fetched through a three-stage traced future chain. The result is delivered on the UI executor
 * through a lifecycle-bound subscriber, going to RestoredPanelConsumer on success or
 * RestoreErrorLogger on failure.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.MoreExecutors;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;

import android.os.Looper;
import android.util.Log;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Collection$_EL;
import j$.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class UuidRestoreConsumer implements Consumer {
    public final EngagementPanelController controller;

    public UuidRestoreConsumer(EngagementPanelController controller) {
        this.controller = controller;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ListenableFuture listenableFuture;
        EngagementPanelController controller = this.controller;
        String str = (String) obj;
        // The UUID is stored before any lookup, so it stays set even when the restore later fails
        // or finds nothing.
        controller.uuid = str;
        // get() assumes the state store is present; BundleRestoreConsumer checks this before
        // passing a UUID here.
        PanelStateStore panelStateStore = (PanelStateStore) controller.stateHolder.get();
        FlagValues flagsProvider = panelStateStore.flags;
        if (flagsProvider.lastCheckedPosition + 368 >= 0) {
            FlagState stateView = FlagRegistry.state;
            boolean isLoaded = stateView.loaded;
        }
        FlagState stateView = FlagRegistry.state;
        boolean isLoaded2 = stateView.loaded;
        FlagLoadResult flagsSnapshot = flagsProvider.snapshot;
        TrackingContext parentSpan = null;
        // With the restore flag on, a saved state is used directly; otherwise the state is fetched.
        restore: {
            fetch: {
                // Without a flag snapshot the flag counts as off, and control falls through to the
                // pending-queue lookup.
                if (flagsSnapshot != null) {
                    ExperimentConfig experiments = flagsSnapshot.getConfig().flagConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    experiments.getClass();
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45812899L);
                    if (flag == null) {
                        flag = null;
                    }
                    if (flag != null && flag.valueCase == 1 && ((Boolean) flag.value).booleanValue()) {
                        // remove() consumes the saved entry, so restoring the same UUID again will
                        // not find it in the map.
                        SavedPanelState savedState = (SavedPanelState) panelStateStore.savedPanels.remove(str);
                        if (savedState != null) {
                            // An invalid state becomes an empty ready future:
                            // RestoredPanelConsumer binds nothing and the error logger is not
                            // called.
                            if (!PanelStateStore.isValid(savedState.panel)) {
                                Log.w(LogTags.defaultTag, "Dropping invalid EngagementPanelSavedState.", null);
                                Optional empty = Optional.empty();
                                listenableFuture = new ReadyFuture(empty);
                                break restore;
                            }
                            Optional of = Optional.of(savedState);
                            listenableFuture = new ReadyFuture(of);
                            break restore;
                        }
                        // With the flag on but no saved entry, the pending-queue lookup is skipped
                        // and the state is fetched with a null parent context.
                        break fetch;
                    }
                }
                ArrayDeque pendingStates = panelStateStore.pendingStates;
                // The first pending entry that UuidMatcher accepts for this UUID supplies the
                // parent context.
                Optional matchingState = Collection$_EL.stream(pendingStates).filter(new UuidMatcher(str)).findFirst();
                // With no match the empty Optional is kept; otherwise the entry's parent is
                // wrapped with ofNullable. So parentSpan ends up null both when nothing matches
                // and when the match has no parent.
                Optional parent = true != matchingState.isPresent() ? matchingState : Optional.ofNullable(((NamedItem2) matchingState.get()).parent);
                parentSpan = (TrackingContext) parent.orElse(null);
                // Every pending entry the predicate matches for this UUID is removed, not only the
                // one found above.
                Collection$_EL.removeIf(pendingStates, new StringEqualsPredicate2(str));
            }
            ResolverDependencies sessionResolver = (ResolverDependencies) panelStateStore.resolverProvider.get();
            // The fetch chain starts by resolving the account id for the current identity.
            ListenableFuture identityFuture = sessionResolver.accountIdResolver.get(sessionResolver.identityProvider.getIdentity());
            AccountScopedFetcher futureFunction = new AccountScopedFetcher(sessionResolver);
            Executor executor = sessionResolver.executor;
            long taskId2 = TaskWrapper.KEY;
            ThreadLocal currentSupplier = TraceRegistry.current;
            TraceState currentState = (TraceState) currentSupplier.get();
            TraceSpan span = currentState.currentSpan;
            // Each stage is wrapped in the thread's current trace span, or in a new root span when
            // there is none or only the no-op span. The thread-local state is re-read before every
            // stage.
            if (span == null || span == NoopTrace.INSTANCE) {
                span = RootTrace.createRoot(currentState);
            }
            ContextPropagatingCallback callback = new ContextPropagatingCallback(span, futureFunction);
            Executor directExecutor = MoreExecutors.directExecutor();
            // The first stage runs on the resolver's executor.
            ListenableFuture afterFuture = Futures.transform(identityFuture, callback, executor);
            ListenableFutureAdapter holder = new ListenableFutureAdapter(afterFuture);
            SessionFutureFunction sessionFuture = new SessionFutureFunction();
            TraceState currentState2 = (TraceState) currentSupplier.get();
            TraceSpan span2 = currentState2.currentSpan;
            if (span2 == null || span2 == NoopTrace.INSTANCE) {
                span2 = RootTrace.createRoot(currentState2);
            }
            ListenableFuture inputFuture = holder.delegate;
            ContextCallable3 callable = new ContextCallable3(span2, sessionFuture);
            // The later stages use the direct executor, so they run on whichever thread finishes
            // the stage before them.
            ListenableFuture transformedFuture = Futures.transformAsync(inputFuture, callable, directExecutor);
            ListenableFutureAdapter holder1 = new ListenableFutureAdapter(transformedFuture);
            // The last stage receives the UUID and the parent context; the context is null on the
            // saved-map path or when no pending entry matched.
            UuidParentFunction uuidParent = new UuidParentFunction(str, parentSpan);
            ListenableFuture inputFuture1 = holder1.delegate;
            TraceState currentState3 = (TraceState) currentSupplier.get();
            TraceSpan span3 = currentState3.currentSpan;
            if (span3 == null || span3 == NoopTrace.INSTANCE) {
                span3 = RootTrace.createRoot(currentState3);
            }
            ContextPropagatingCallback callback2 = new ContextPropagatingCallback(span3, uuidParent);
            ListenableFuture afterFuture2 = Futures.transform(inputFuture1, callback2, directExecutor);
            listenableFuture = new ListenableFutureAdapter(afterFuture2);
        }
        LifecycleOwner owner = controller.lifecycleOwner;
        RestoreErrorLogger restoreErrorLogger = new RestoreErrorLogger();
        RestoredPanelConsumer restoredPanelConsumer = new RestoredPanelConsumer(controller);
        Executor executor = UiThreadExecutors.foregroundNotificationProvider;
        EventSource eventSource = owner.getLifecycle();
        Lifecycle.State lifecycleState = Lifecycle.State.RESUMED;
        // This check runs after the future is built. Off the main thread it throws before any
        // callback is attached, but the UUID and store removals have already taken effect.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        // The subscriber is given RESUMED, the owner's lifecycle, RestoredPanelConsumer for
        // success and RestoreErrorLogger for failure.
        LifecycleBoundSubscriber lifecycleBoundSubscriber = new LifecycleBoundSubscriber(lifecycleState, eventSource, restoredPanelConsumer, restoreErrorLogger);
        Executor executor1 = UiThreadExecutors.foregroundNotificationProvider;
        ThreadStateHolder threadState = HolderEntry.DEFAULT_HOLDER;
        HolderEntry currentEntry = threadState.first;
        HolderEntry firstEntry = threadState.second;
        long taskId3 = TaskWrapper.KEY;
        TraceState currentState4 = (TraceState) TraceRegistry.current.get();
        TraceSpan span4 = currentState4.currentSpan;
        if (span4 == null || span4 == NoopTrace.INSTANCE) {
            span4 = RootTrace.createRoot(currentState4);
        }
        TracedFutureCallback task = new TracedFutureCallback(span4, lifecycleBoundSubscriber);
        // The callback runs on the UI notification executor inside the current or a new root trace
        // span. An already-complete ready future is handed to it straight away.
        Futures.addCallback(listenableFuture, task, executor1);
    }
}
