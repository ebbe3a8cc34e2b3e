package unnamed;

import kotlin.Unit;

/**
 * Block that calls owner.finish() once and never suspends. A bwkt result is rethrown instead.
 */
final class FlushCacheContinuation extends bwpb implements bwql {
    final CachedFetcher owner;

    public FlushCacheContinuation(CachedFetcher owner, bwoc continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        bwwx typedScope = (bwwx) scope;
        bwoc typedContinuation = (bwoc) continuation;
        // The new instance is used only to read owner, which is this.owner.
        CachedFetcher owner = new FlushCacheContinuation(this.owner, typedContinuation).owner;
        Unit result = Unit.INSTANCE;
        owner.finish();
        return result;
    }

    @Override
    public final Object b(Object result) {
        try {
            if (result instanceof bwkt) throw ((bwkt) result).a;
            this.owner.finish();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final bwoc c(Object value, bwoc continuation) {
        return new FlushCacheContinuation(this.owner, continuation);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
