/*
 * Runs one client-info encoding and yields its Base64 string as a ListenableFuture. The
 * constructor picks one dependency task set by phase. execute then takes one of three paths: a
 * fixed constant when the cipher is not initialized; the traced, chunked encoding after every
 * dependency task finishes when the policy is enabled; otherwise the untraced default-record
 * encoding on the executor. The callables read the public fields cipher, builder, key and
 * traceContext.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.inject.Provider;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

public final class EncodingJob {
    public final PayloadCipher cipher;
    private final ListeningExecutorService executor;
    private final Set dependencies;
    public final ClientInfoBuilder3 builder;
    public final String key;
    private final Options4 policy;
    public final Metrics3 traceContext;

    public EncodingJob(ListeningExecutorService executor, PayloadCipher cipher, Options4 policy, Phase phase, String key, ClientInfoBuilder3 builder, Provider firstCollectorProvider, Provider secondCollectorProvider, Provider thirdCollectorProvider, Metrics3 traceContext) {
        super();
        this.executor = executor;
        this.cipher = cipher;
        this.key = key;
        this.policy = policy;
        this.builder = builder;
        this.traceContext = traceContext;
        // Only the provider that matches the phase is called, so the other two collector sets are
        // never built here; an ordinal above 2 makes construction fail.
        switch (phase.ordinal()) {
            case 0:
                this.dependencies = ((bugw) firstCollectorProvider).get();
                break;
            case 1:
                this.dependencies = ((bugw) secondCollectorProvider).get();
                break;
            case 2:
                this.dependencies = ((bugw) thirdCollectorProvider).get();
                break;
            default:
                throw new IllegalStateException();
        }
    }

    final ListenableFuture execute() {
        ListenableFuture future;
        if (this.cipher.isInitialized()) {
            if (this.policy.isEnabled()) {
                List futures = new ArrayList(this.dependencies.size());
                Iterator iterator = this.dependencies.iterator();
                while (iterator.hasNext()) {
                    futures.add(this.executor.submit(((Task2) iterator.next())));
                }
                // whenAllComplete waits for every task whether it succeeded or failed, so a
                // failing collector does not stop the encoding.
                Futures.FutureCombiner combiner = Futures.whenAllComplete(ImmutableList.copyOf(futures));
                TracedEncodeCallable callable = new TracedEncodeCallable(this);
                // The direct executor runs the callable on whichever thread completes the last
                // dependency future.
                future = combiner.call(callable, MoreExecutors.directExecutor());
            } else {
                EncodePayloadCallable callable = new EncodePayloadCallable(this);
                ListeningExecutorService executor = this.executor;
                ListenableFutureTask task = ListenableFutureTask.create(callable);
                executor.execute(task);
                future = task;
            }
        } else {
            // Without init the cipher has no random source or digest, so no encoding is attempted.
            future = Futures.immediateFuture("7");
        }
        return future;
    }
}
