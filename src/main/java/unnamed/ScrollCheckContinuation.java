package unnamed;

import kotlin.Unit;

import android.support.v7.widget.RecyclerView;

/**
 * Coroutine body that reruns checkScroll for one view when the scope resumes it, then clears the
 * owner's loadJob.
 */
final class ScrollCheckContinuation extends bwpb implements BiPredicate2 {
    final ScrollWatcher owner;
    final RecyclerView view;

    public ScrollCheckContinuation(final ScrollWatcher owner, final RecyclerView view, final Continuation2 $completion) {
        super(2, $completion);
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final Object a(final Object p1, final Object p2) {
        final bwwx p3 = (bwwx) p1;
        final Continuation2 p4 = (Continuation2) p2;
        return ((ScrollCheckContinuation) this.c(p3, p4)).b(Unit.INSTANCE);
    }

    @Override
    public final Object b(final Object $result) {
        try {
            // A failed resume carries its throwable in field a, which is thrown before any scroll
            // check runs.
            if ($result instanceof Failure2) {
                throw ((Failure2) $result).a;
            }
            this.owner.checkScroll(this.view);
            this.owner.loadJob = null;
            return Unit.INSTANCE;
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    @Override
    public final Continuation2 c(final Object value, final Continuation2 $completion) {
        return new ScrollCheckContinuation(this.owner, this.view, $completion);
    }

    /**
     * Throws any Throwable, checked ones included, unwrapped, by casting through an erased type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
    }

}
