package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableMap;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.MoreExecutors;

public final class EngagementFutureFunction implements AsyncFunction {
    public final IdentityDeps resolverContext;
    public final ImmutableMap engagementSource;

    public EngagementFutureFunction(IdentityDeps resolverContext, ImmutableMap engagementSource) {
        this.resolverContext = resolverContext;
        this.engagementSource = engagementSource;
    }

    @Override
    public ListenableFuture apply(Object arg) {
        AccountId account = (AccountId) arg;
        IdentityDeps idDeps = resolverContext;
        // The client is looked up per account from the shared context, so each account gets its
        // own engagement client.
        EngagementClientSource service = (EngagementClientSource) azch.a(idDeps.context, EngagementClientSource.class, account);
        EngagementDataClient ctx = service.contextOf();
        // The fetch is always for playback engagement, with 60000 passed as its last argument.
        ListenableFuture payload = ctx.fetch(EngagementType.ENGAGEMENT_TYPE_PLAYBACK, engagementSource, 60000);
        Function f = new OptionalWrapper5();

        // Wrap the engagement result in an Optional, keeping the current trace
        long ignoredStamp = TaskWrapper.baseTime;
        TraceState ts = (TraceState) TraceRegistry.current.get();
        TraceSpan sp = ts.currentSpan;
        if (sp == null || sp == NoopTrace.INSTANCE)
            sp = RootTrace.createRoot(ts);
        Executor executor = idDeps.executor;
        ContextPropagatingCallback transform = new ContextPropagatingCallback(sp, f);
        int ignoredFlag = 0;
        // The transform runs when payload completes, wrapping the result as an Optional.
        // The returned future completes only after payload does. Its value is an Optional, empty
        // when the engagement data is null.
        ListenableFuture transformFuture = Futures.transform(payload, transform, executor);

        executor.getClass();
        return transformFuture;
    }
}
