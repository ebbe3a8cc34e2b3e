/*
 * Runs list requests for a set of accounts one at a time, with callbacks driving the sequence. The
 * constructor groups callback tokens into one queue per gaia id. Each processNext takes the first
 * token it finds, reports state 4, builds an AccountsListRequest, and attaches a SuccessHandler
 * and a FailureHandler through a traced callback. Those handlers share queuesByKey, identitiesById
 * and listener with this class: success queues new labels under the account, and failure calls
 * processNext again. A caller must call processNext to start, and clearing listener stops the
 * chain.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.android.libraries.youtube.net.identity.Identities;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executor;

/**
 * Queues token requests per account and starts them one at a time.
 */
public final class IdentityRequestQueue implements IdentitySyncQueue {

    private final IdentityProvider identityProvider;
    private final ExecutorLoaderTask client;
    private final Executor executor;
    /**
     * Keyed by identity.getGaiaId(). Insertion order is kept, so processNext serves accounts in the order
     * they were first queued.
     */
    public final Map<String, Queue<String>> queuesByKey;
    public final Map<String, AccountIdentity> identitiesById;

    public IdentityCallback listener;

    public IdentityRequestQueue(
            ExecutorLoaderTask client,
            IdentityProvider identityProvider,
            Executor executor,
            IdentityCallback listener,
            Map<String, AccountIdentity> identitiesById) {
        this.client = client;
        this.identityProvider = identityProvider;
        this.executor = executor;
        this.listener = listener;
        // The map is copied, so later changes to the caller's map are not seen; SuccessHandler
        // adds new tokens to this copy.
        this.identitiesById = new HashMap<>(identitiesById);
        this.queuesByKey = new LinkedHashMap<>();
        // Example: tokens t1 and t2 for gaia id G and t3 for gaia id H give G with [t1, t2] and H
        // with [t3], in the order the input map iterates.
        for (Map.Entry<String, AccountIdentity> requestEntry : identitiesById.entrySet()) {
            String callbackToken = requestEntry.getKey();
            AccountIdentity accountIdentity = requestEntry.getValue();
            
            Queue<String> queue =
                (Queue<String>) Map$_EL.computeIfAbsent(queuesByKey, accountIdentity.getGaiaId(),
                    new QueueFactory());
            queue.add(callbackToken);
        }
    }

    /** Starts the request for the first queued token; at most one request is started per call. */
    @Override
    public final void processNext() {
        String callbackToken = null;
        
        for (Iterator queueIterator = queuesByKey.values().iterator(); queueIterator.hasNext();) {
            Queue<String> queue = (Queue) queueIterator.next();
            // poll on an empty queue gives null, and that queue is removed through the iterator so
            // the loop moves on to the next account.
            callbackToken = queue.poll();
            
            if (callbackToken == null) {
                queueIterator.remove();
            } else {
                AccountIdentity identity = identitiesById.get(callbackToken);
                IdentityCallback listener = this.listener;
                // A token with no identity, or a null listener, still uses up the token and ends
                // the call without a request; nothing more starts until processNext is called
                // again.
                if (listener != null && identity != null) {
                    String accountKey = identity.getGaiaId();
                    int state;

                    state = 4;
                    
                    listener.onStateChanged(accountKey, state);
                    Identity psdId = identityProvider.getIdentity();
                    Identity requestIdentity =
                            psdId == null ? Identities.PSEUDONYMOUS : psdId;

                    ExecutorLoaderTask executorLoaderTask = this.client;
                    AccountsListRequest boundedRequestContext =
                        new AccountsListRequest(
                                executorLoaderTask.dispatcher,
                                requestIdentity, identity, accountKey, 5,
                                callbackToken,
                                executorLoaderTask.enabled);
                    ListenableFuture future =
                        executorLoaderTask.helper.execute(
                                boundedRequestContext,
                                executorLoaderTask.executor,
                              null);
                    
                    Executor listeningExecutor = this.executor;
                    FailureHandler failureHandler = new FailureHandler(this, accountKey);
                    SuccessHandler successHandler = new SuccessHandler(this, accountKey, identity);
                    
                    Executor executor = ExecutorProvider.foregroundNotificationProvider;

                    FutureCallbackAdapter futureCallback =
                            new FutureCallbackAdapter(successHandler, null, failureHandler);
                    
                    ThreadStateHolder threadStateHolder =
                            ThreadStateSlot.DEFAULT_HOLDER;
                    ThreadStateSlot threadState = threadStateHolder.first;
                    ThreadStateSlot otherThreadState = threadStateHolder.second;
                    long timeoutSec = TaskWrapper.baseTime;

                    
                    TraceState currentTraceState = (TraceState) TraceRegistry.current.get();
                    TraceSpan span = currentTraceState.currentSpan;
                    
                    // A missing or no-op span is replaced by a root span from RootTrace.createRoot
                    // for the current trace state.
                    TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE
                            ? RootTrace.createRoot(currentTraceState)
                            : span;
                    
                    TracedFutureCallback chainedListenableTask =
                            new TracedFutureCallback(activeSpan, futureCallback);
                    
                    // The callback runs on the executor given to the constructor, not on the
                    // loader's executor.
                    Futures.addCallback(future, chainedListenableTask, listeningExecutor);
                }
                // Breaking after the first token limits each call to one request; because
                // iteration restarts from the first account, all of one account's tokens are
                // served before the next account's.
                break;
            }
        }
    }
}
