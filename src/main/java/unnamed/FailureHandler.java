/*
 * On a failed request, reports state 3 for the account key to the queue's listener and then starts
 * the next queued request. Both accept overloads behave the same and ignore the error itself. With
 * no listener set, nothing happens and the queue does not advance.
 */
package unnamed;

public final class FailureHandler implements ErrorAwareConsumer {
    public final String accountKey;
    public final IdentityRequestQueue queue;

    public FailureHandler(IdentityRequestQueue queue, String accountKey) {
        this.queue = queue;
        this.accountKey = accountKey;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        IdentityCallback listener = queue.listener;
        if (listener != null) {
            listener.onStateChanged(accountKey, 3);
            queue.processNext();
        }
    }

    @Override
    public final void accept(Throwable error) {
        IdentityCallback listener = queue.listener;
        if (listener != null) {
            listener.onStateChanged(accountKey, 3);
            queue.processNext();
        }
    }
}
