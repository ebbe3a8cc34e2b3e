/*
 * Requests a challenge for the stored engagement type and returns a future of the result wrapped
 * as an Optional. The account id comes from the stored identity through the resolver's
 * getBlocking, so apply waits on that lookup on the calling thread before any request is sent. The
 * resolved id picks the context from which the challenge client is obtained. The client's future
 * is then transformed by NullableResponseWrapper inside a trace span: a null result becomes
 * Optional.absent() and anything else becomes Optional.of.
 */
package unnamed;
import com.google.common.collect.ImmutableMap;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

public final class AccountScopedFutureFunction implements AsyncFunction {
    public final BrowseServiceClient owner;
    public final Identity identity;
    public final EngagementType engagementType;

    public AccountScopedFutureFunction(BrowseServiceClient browseServiceClient, Identity identity, EngagementType engagementType) {
        this.owner = browseServiceClient;
        this.identity = identity;
        this.engagementType = engagementType;
    }

    @Override
    public final ListenableFuture apply(Object account) {
        AccountId accountId = (AccountId) account;
        BrowseServiceClient browseServiceClient = this.owner;
        AccountId resolvedAccountId = ((AccountIdResolver) browseServiceClient.dataStoreProvider.get()).getBlocking(this.identity);
        ChallengeClient contextOf = ((ContextSource) azch.a(browseServiceClient.context, ContextSource.class, resolvedAccountId)).contextOf();
        ImmutableMap emptySet = ImmutableMap.of();
        // The cast to int truncates the millisecond count, so a timeout of 5 seconds passes 5000
        // and a value above Integer.MAX_VALUE would wrap.
        int millis = (int) ChallengeConfig.CHALLENGE_TIMEOUT.toMillis();
        // The empty ImmutableMap is passed as the map argument, so no extra entries go with the
        // challenge request.
        ListenableFuture future = ((ChallengeClientImpl) contextOf).loadChallenge(this.engagementType, emptySet, millis);
        NullableResponseWrapper wrapper = new NullableResponseWrapper();
        Executor directExecutor = MoreExecutors.directExecutor();
        long traceTimestamp = TaskWrapper.baseTime;
        // Run the transform inside the current trace, starting one if none is active.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = traceState.currentSpan;
        // A null span and NoopTrace.INSTANCE both count as no active trace, and a new root span is
        // created from the same trace state; any other span is reused.
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, wrapper);
        int transformFlag = 0;
        // The direct executor runs the wrapper on whichever thread completes the challenge future,
        // so the wrapper must stay cheap and non-blocking.
        ListenableFuture transformFuture = Futures.transform(future, tracedFunction, directExecutor);
        // The transform runs on the direct executor, as a listener of the challenge future.
        return transformFuture;
    }
}
