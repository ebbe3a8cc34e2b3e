package unnamed;

/**
 * Completes the resolver with its PendingCommandManager without sending any command.
 */
public final class WatchCommandRunnable implements Action5 {
    public final MdxWatchCommandResolver resolver;

    public WatchCommandRunnable(MdxWatchCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        MdxWatchCommandResolver resolver = this.resolver;
        PendingCommandManager manager = resolver.sessionManager;
        manager.complete(resolver);
    }
}
