/*
 * Keeps one StoreSession for the current identity and replaces it when the identity changes.
 * refreshSession runs under the object lock on each query request and on each sign-out event, and
 * compares the provider's identity with the stored one. On a change it clears data for an old
 * incognito session, completes and disposes of every store the old session holds, creates a
 * session for the new identity and notifies the optional listener. getQueries serves the session's
 * queries only to the current identity. Removed identities are handled separately, by an
 * IdentityRemovalTask on the executor.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityRemovedHandler;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.concurrent.ConcurrentHashMap;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class IdentityChangeHandler implements IdentityRemovedHandler, StoreQueryFactory {
    public final Context context;
    /**
     * Returned by getQueries to any identity other than the current one.
     */
    private final UnavailableQueries unavailableState;
    private final OptionalRef optionalBridge;
    private final SessionFactory storeFactory;
    private final IdentityProvider identityProvider;
    public final StoreCleaner storeRegistry;
    private final Executor executor;
    /**
     * currentIdentity and currentSession are changed together, and only inside refreshSession
     * while it holds this object's lock.
     */
    private Identity currentIdentity;
    private StoreSession currentSession;

    public IdentityChangeHandler(Context context, SessionFactory storeFactory, EventBus eventBus,
                                 IdentityProvider identityProvider, Executor executor,
                                 StoreCleaner storeRegistry, OptionalRef optionalBridge) {
        super();

        this.context = context;
        this.storeFactory = storeFactory;
        this.executor = executor;
        this.storeRegistry = storeRegistry;
        this.identityProvider = identityProvider;
        this.optionalBridge = optionalBridge;
        this.currentIdentity = null;
        this.currentSession = null;
        this.unavailableState = new UnavailableQueries();
        // Registers this instance with the event bus, so the @Subscribe method handleSignOutEvent
        // receives sign-out events.
        eventBus.register(this, this.getClass(), EventBus.defaultKey);
    }

    /**
     * Calls refreshSession first, so the session returned matches the provider's identity at the
     * time of the call.
     */
    private synchronized StoreSession requireSession() {
        this.refreshSession();
        StoreSession session = this.currentSession;
        if (session == null) {
            throw null;
        }

        return session;
    }

    private void refreshSession() {
        // Replaces the active session whenever the provider's identity has changed.
        synchronized (this) {
            Identity identity = this.identityProvider.getIdentity();
            Identity previous = this.currentIdentity;
            // The same identity keeps its session. A null previous identity, as on the first call,
            // always goes on to create a session.
            if (previous != null && IdentityUtil3.sameIdentity(identity, previous)) {
                return;
            }

            StoreSession session = this.currentSession;
            if (session != null) {
                Identity sessionIdentity = this.currentIdentity;
                clearIncognito: {
                    // Only a session whose identity was incognito is cleaned: IncognitoCleanupTask
                    // runs on the store's task runner and the caller waits for it.
                    if (sessionIdentity != null && sessionIdentity.isIncognito()) {
                        Context context = this.context;
                        try {
                            EntityStore entityCache = session.entityCache;
                            Exception failure;
                            try {
                                TaskRunner runner = (TaskRunner) entityCache.runnerProvider.get();
                                IncognitoCleanupTask cleanupTask = new IncognitoCleanupTask(entityCache, context);
                                ClosingTask sourceTask = runner.stepFactory.create();
                                TaskAdapter taskAdapter = new TaskAdapter(cleanupTask);
                                long token = TaskWrapper.token;
                                TraceState traceState = (TraceState) TraceRegistry.current.get();
                                TraceSpan currentSpan = traceState.span;
                                // The current trace span is reused unless it is null or the no-op
                                // span, in which case a root span is created.
                                TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE
                                        ? RootTrace.createRoot(traceState) : currentSpan;

                                TracedAsyncTask tracedTask = new TracedAsyncTask(span, taskAdapter);
                                DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                                ClosingTransform transform = new ClosingTransform(sourceTask, tracedTask);
                                ClosingState sourceState = sourceTask.state;
                                ListenableFuture sourceFuture = sourceState.future;
                                // The cleanup runs once the source task's future completes, and
                                // the status handover below follows the same steps as
                                // EntityEditSession.commit.
                                ListenableFuture transformed = Futures.transformAsync(sourceFuture, transform, directExecutor);
                                ClosingTask transformedTask;
                                try {
                                    transformedTask = new ClosingTask(transformed, new CloseableList());
                                    CloseableList closeables = transformedTask.state.closeables;
                                    ClosingStatus open = ClosingStatus.OPEN;
                                    ClosingStatus subsumed = ClosingStatus.SUBSUMED;
                                    AtomicReference status = sourceState.status;
                                    int swapped;
                                    // Spins only while compareAndSet fails and the status still
                                    // reads OPEN; any other status ends the loop, and the code
                                    // then throws.
                                    while (true) {
                                        if (status.compareAndSet(open, subsumed)) {
                                            swapped = 1;
                                            break;
                                        }
                                        if (status.get() != open) {
                                            swapped = 0;
                                            break;
                                        }
                                    }

                                    if (swapped == 0) {
                                        throw new IllegalStateException(TextFormat.lenientFormat(
                                                "Expected status to be %s, but it was %s", open, subsumed));
                                    }

                                    CloseableList sourceCloseables = sourceState.closeables;
                                    moveCloseables: {
                                        synchronized (closeables) {
                                            if (!closeables.closed) {
                                                closeables.put(sourceCloseables, directExecutor);
                                                break moveCloseables;
                                            }
                                        }
                                        ClosingTask.closeQuietly(sourceCloseables, directExecutor);
                                    }
                                } catch (Throwable error) {
                                    // ClosingTask.mode 1 keeps sourceTask reachable when
                                    // fenceEnabled is set, mode 2 does nothing more, and any other
                                    // value ends in a NullPointerException.
                                    int closingMode = ClosingTask.mode;
                                    int modeIndex = closingMode - 1;
                                    if (closingMode == 0) {
                                        throw null;
                                    }
                                    if (modeIndex != 0) {
                                        if (modeIndex != 1) {
                                            throw null;
                                        }
                                    } else if (ClosingTask.fenceEnabled) {
                                        Reference.reachabilityFence(sourceTask);
                                    }
                                    throw error;
                                }

                                int closingMode = ClosingTask.mode;
                                int modeIndex = closingMode - 1;
                                if (closingMode == 0) {
                                    throw null;
                                }
                                if (modeIndex != 0) {
                                    if (modeIndex != 1) {
                                        throw null;
                                    }
                                } else if (ClosingTask.fenceEnabled) {
                                    Reference.reachabilityFence(sourceTask);
                                }

                                ListenableFuture future;
                                try {
                                    future = transformedTask.state.toFuture();
                                } catch (Throwable error) {
                                    int resultMode = ClosingTask.mode;
                                    int resultModeIndex = resultMode - 1;
                                    if (resultMode == 0) {
                                        throw null;
                                    }
                                    if (resultModeIndex != 0) {
                                        if (resultModeIndex != 1) {
                                            throw null;
                                        }
                                    } else if (ClosingTask.fenceEnabled) {
                                        Reference.reachabilityFence(transformedTask);
                                    }
                                    throw error;
                                }

                                int resultMode = ClosingTask.mode;
                                int resultModeIndex = resultMode - 1;
                                if (resultMode == 0) {
                                    throw null;
                                }
                                if (resultModeIndex != 0) {
                                    if (resultModeIndex != 1) {
                                        throw null;
                                    }
                                } else if (ClosingTask.fenceEnabled) {
                                    Reference.reachabilityFence(transformedTask);
                                }

                                // Blocks the caller, which still holds the lock, until the cleanup
                                // finishes; on success the error handling below is skipped.
                                future.get();
                                break clearIncognito;
                            } catch (ExecutionException e) {
                                failure = e;
                            } catch (InterruptedException e) {
                                failure = e;
                            }

                            // Sets the interrupt flag again, because the InterruptedException
                            // cleared it.
                            if (failure instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                            }
                            // Failures are wrapped in an EntityStoreException and passed to
                            // session.handleError, and the switch then goes on, so a failed
                            // cleanup does not keep the old session alive.
                            throw failure instanceof EntityStoreException
                                    ? (EntityStoreException) failure
                                    : new EntityStoreException(failure, -1, 5, 5);
                        } catch (EntityStoreException e) {
                            session.handleError(e);
                        }
                    }
                }

                // The old session is marked disposed before its stores are torn down.
                session.disposed = true;
                ConcurrentHashMap storesByKey = session.storesByKey;
                Iterator keyIterator = storesByKey.values().iterator();
                // Each store's update stream is completed before its disposable is disposed, so
                // subscribers see the end; the map is then emptied. The same happens for stores
                // kept by class.
                while (keyIterator.hasNext()) {
                    StoreHandle handle = (StoreEntry) keyIterator.next();
                    handle.updates.complete();
                    handle.disposable.dispose();
                }

                storesByKey.clear();
                ConcurrentHashMap storesByClass = session.storesByClass;
                Iterator classIterator = storesByClass.values().iterator();
                while (classIterator.hasNext()) {
                    StoreHandle handle = (StoreEntry) classIterator.next();
                    handle.updates.complete();
                    handle.disposable.dispose();
                }

                storesByClass.clear();
            }

            this.currentIdentity = identity;
            SessionFactory storeFactory = this.storeFactory;
            // getClass makes a null identity from the provider fail here, before a session is
            // created for it.
            identity.getClass();
            this.currentSession = storeFactory.creator.create(identity);
            OptionalRef optionalBridge = this.optionalBridge;
            // The optional listener is notified only after currentSession already refers to the
            // new session.
            if (optionalBridge.isPresent()) {
                ((SessionChangeListener) optionalBridge.get()).onSessionChanged();
            }
        }
    }

    /**
     * Returns the queries of the current session, or the unavailable state when
     * the given identity is not the current one.
     */
    @Override
    public synchronized EntityStoreQueries getQueries(Identity identity) {
        // requireSession may itself swap sessions, so the identity read next is the fresh one. For
        // example, after a switch to identity A, a query for A gets A's queries, while a query
        // that still carries an earlier identity B gets unavailableState.
        EntityStoreQueries queries = this.requireSession();
        Identity current = this.currentIdentity;
        current.getClass();
        return !IdentityUtil3.sameIdentity(current, identity) ? this.unavailableState : queries;
    }

    /**
     * Disposes, on the executor, of the stores kept for the removed identity.
     *
     * @param identity {@link Identity}
     */
    @Override
    public void handleIdentityRemoved(Identity identity) {
        IdentityRemovalTask removalTask = new IdentityRemovalTask(this, identity);
        // The task is wrapped with TaskWrapper.wrap and run on the executor; unlike a sign-out, it
        // leaves currentIdentity and currentSession unchanged.
        Runnable runnable = TaskWrapper.wrap(((Runnable) removalTask));
        this.executor.execute(runnable);
    }

    @Subscribe
    public void handleSignOutEvent(SignOutEvent event) {
        // A sign-out refreshes the session straight away instead of waiting for the next query.
        this.refreshSession();
    }
}
