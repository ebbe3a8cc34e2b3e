/*
 * Pairs a WeakHolder with a CommandHandlerDispatcher; both are set once in the constructor.
 */
package unnamed;

public final class ResolvedCache {
    public final WeakHolder cache;
    public final CommandHandlerDispatcher resolver;

    public ResolvedCache(WeakHolder cache, CommandHandlerDispatcher resolver) {
        this.cache = cache;
        this.resolver = resolver;
    }
}
