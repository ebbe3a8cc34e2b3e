/*
 * Per-value action that, given the current ActiveParams, runs the identity-dependent request flow
 * for them. A null input returns Unit at once. Otherwise each run reads the remote settings and
 * the current Identity from the manager's providers. It picks an empty flow for a pseudonymous or
 * incognito identity and collects the result with NoopCollector, so the requests matter only for
 * their side effects.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class IdentityLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    /**
     * ActiveParams for this run. invoke or create sets it before invokeSuspend reads it, and it
     * may be null.
     */
    Object input;
    final MdxSessionManager manager;

    public IdentityLoader(MdxSessionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActiveParams activeParams = (ActiveParams) obj;
        Continuation continuation = (Continuation) obj2;
        IdentityLoader identityLoader = new IdentityLoader(this.manager, continuation);
        identityLoader.input = activeParams;
        return identityLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        IdentityLoader identityLoader = new IdentityLoader(this.manager, completion);
        identityLoader.input = obj;
        return identityLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Flow identityFlowSource;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // This branch runs when the method resumes after the collection suspended. A normal
            // result finishes with Unit, and a failure is rethrown below.
            if (this.label != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                ActiveParams activeParams = (ActiveParams) this.input;
                if (activeParams != null) {
                    MdxSessionManager mdxSessionManager = this.manager;
                    RemoteSettings remoteSettings = (RemoteSettings) mdxSessionManager.remoteProvider.get();
                    Identity identity = ((IdentityProvider) mdxSessionManager.pairingProvider.get()).getIdentity();
                    // Throws NullPointerException here if the provider returned no identity,
                    // before isPseudonymousOrIncognito is called on it.
                    identity.getClass();
                    // Pseudonymous and incognito identities get EmptyFlow, so collecting it makes
                    // no requests for them.
                    if (identity.isPseudonymousOrIncognito()) {
                        identityFlowSource = EmptyFlow.INSTANCE;
                    } else {
                        identityFlowSource = new FlowFromSuspend(new IdentityFlowSource(activeParams.params, remoteSettings, identity, null));
                    }
                    NoopCollector noopCollector = NoopCollector.INSTANCE;
                    this.label = 1;
                    // Suspends until the request flow completes. Each MdxSessionRequest it emits
                    // is dropped by NoopCollector.
                    if (identityFlowSource.collect(noopCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
