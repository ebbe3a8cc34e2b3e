/*
 * Action that, when run, completes its WatchCommandResolver in that resolver's own
 * PendingCommandManager and does nothing else.
 */
package unnamed;

public final class WatchCommandRunnable implements Action5 {
    public final WatchCommandResolver resolver;

    public WatchCommandRunnable(WatchCommandResolver resolver) {
        this.resolver = resolver;
    }

    @Override
    public final void run() {
        WatchCommandResolver resolver = this.resolver;
        PendingCommandManager manager = resolver.sessionManager;
        manager.complete(resolver);
    }
}
