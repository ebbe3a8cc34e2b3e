/*
 * Gives coroutine code a CoroutineScope over a fixed context. toString embeds that context in
 * "CoroutineScope(coroutineContext=...)" text.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

/**
 * Scope that only exposes the given context, which getCoroutineContext returns unchanged.
 */
public final class ContextScope implements CoroutineScope {

    /**
     * Set once in the constructor and never replaced.
     */
    private final CoroutineContext context;

    public ContextScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + context + ")";
    }
}
