/*
 * Coroutine body that ScrollWatcher launches to retry a scroll check. It runs checkScroll on the
 * stored RecyclerView, then clears the watcher's loadJob. create returns a fresh copy bound to the
 * given completion, and invoke builds one and runs it at once with Unit.
 */
package unnamed;

import kotlin.Unit;

import android.support.v7.widget.RecyclerView;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

final class ScrollCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final ScrollWatcher owner;
    final RecyclerView view;

    public ScrollCheckContinuation(final ScrollWatcher owner, final RecyclerView view, final Continuation $completion) {
        super(2, $completion);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final CoroutineScope p3 = (CoroutineScope) p1;
        final Continuation p4 = (Continuation) p2;
        // A new instance is built per invocation, so each run has its own completion.
        return ((ScrollCheckContinuation) this.create(p3, p4)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        try {
            // A failed resume result throws its exception before any scroll check happens.
            if ($result instanceof Result.Failure) {
                throw ((Result.Failure) $result).exception;
            }
            this.owner.checkScroll(this.view);
            // Clears the watcher's reference once the check has run.
            this.owner.loadJob = null;
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final Continuation create(final Object value, final Continuation $completion) {
        return new ScrollCheckContinuation(this.owner, this.view, $completion);
    }

    /**
     * The generic throw lets a checked Throwable be rethrown without wrapping it. The
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

}
