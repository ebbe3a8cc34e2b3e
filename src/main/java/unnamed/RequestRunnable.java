/*
 * Resolves the sender's request handler from its provider at run time and passes the stored player
 * request to it, on whichever thread runs this task.
 */
package unnamed;

public final class RequestRunnable implements Runnable {

    public final PlayerRequestSender requestHolder;
    public final PlayerRequest playbackRequest;

    public RequestRunnable(PlayerRequestSender holder, PlayerRequest req) {
        this.requestHolder = holder;
        this.playbackRequest = req;
    }

    @Override
    public final void run() {
        InjectProvider serviceProvider = ((DelegatingProvider) this.requestHolder.handlerProvider).delegate;
        // An unset delegate throws IllegalStateException. The cast assumes handlerProvider is a
        // DelegatingProvider.
        if (serviceProvider == null) {
            throw new IllegalStateException();
        }

        PlayerRequest req = this.playbackRequest;
        PlayerRequestHandler service = (PlayerRequestHandler) serviceProvider.get();

        service.handle(req);
    }
}
