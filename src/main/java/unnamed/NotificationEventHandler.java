/*
 * Suspend-style handler that dispatches an account event with a refresh reason.
 */
package unnamed;

public interface NotificationEventHandler {
    public abstract Object dispatchEvent(Account3 account, String str, RefreshReason refreshReason, Continuation continuation);
}
