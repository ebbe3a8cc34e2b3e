/*
 * Resolves an account id into its attestation client and asks it for a challenge for the stored
 * engagement type and flag, bounded by the fetcher's challenge timeout. The challenge future is
 * then mapped through OptionalWrapper3 on the direct executor, so a null header becomes an absent
 * Optional. The mapping runs inside the current trace span, or inside a new root span when no span
 * or only the no-op span is active.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AccountResolveFunction implements AsyncFunction {
    public final PanelService service;
    public final EngagementType engagementType;
    public final DefaultFlag clientInfo;

    public AccountResolveFunction(PanelService service, EngagementType engagementType, DefaultFlag clientInfo) {
        this.service = service;
        this.engagementType = engagementType;
        this.clientInfo = clientInfo;
    }

    @Override
    public final ListenableFuture apply(Object accountId) {
        AttestationClient state = ((AccountComponentProvider) Accounts.get(this.service.context, AccountComponentProvider.class, (AccountId) accountId)).contextOf();
        // The Duration is narrowed to int milliseconds, the type loadChallenge takes.
        int timeout = (int) ChallengeFetcher.CHALLENGE_TIMEOUT.toMillis();
        ListenableFuture future = ((AttestationClient) state).loadChallenge(engagementType, this.clientInfo, timeout);
        OptionalWrapper3 wrapper = new OptionalWrapper3();
        DirectExecutor executor = DirectExecutor.INSTANCE;
        long taskId = TaskWrapper.baseTime;
        TraceState state2 = (TraceState) TraceRegistry.current.get();
        TraceSpan span = state2.currentSpan;
        TraceSpan parent = (span == null || span == NoopTrace.INSTANCE) ? RootTrace.createRoot(state2) : span;
        ContextPropagatingCallback callback = new ContextPropagatingCallback(parent, wrapper);
        ListenableFuture after = Futures.transform(future, callback, executor);
        return after;
    }
}
