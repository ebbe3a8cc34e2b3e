package unnamed;

/**
 * Delivers one status update to the owner's delegate. It is posted to the main handler, so the
 * delegate runs on that handler's thread.
 */
public final class DispatchStatusRunnable implements Runnable {
    public final HandlerDispatchingListener owner;
    public final String statusName;
    public final String statusValue;

    public DispatchStatusRunnable(HandlerDispatchingListener owner, String statusName, String statusValue) {
        this.owner = owner;
        this.statusName = statusName;
        this.statusValue = statusValue;
    }

    @Override
    public final void run() {
        owner.delegate.onStatus(statusName, statusValue);
    }
}
