package unnamed;

/**
 * Scope that only exposes the given context, which fm returns unchanged.
 */
public final class ContextScope implements bwwx {

    private final bwoi context;

    public ContextScope(bwoi context) {
        this.context = context;
    }

    @Override
    public final bwoi fm() {
        return context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
