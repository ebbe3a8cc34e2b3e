/*
 * Wraps another endpoint resolver so that the transaction callback travels with the command:
 * handleWith copies the incoming map, adds the callback under a fixed key and delegates. A
 * CommandResolutionException from the delegate is logged and swallowed, so callers never see it.
 */
package unnamed;

import java.util.Map;

public final class TransactionCommandResolver implements CommandHandler {
    private static final batd logger = batd.create();
    private final EndpointResolver delegate;
    private final TransactionCallback transactionCallback;

    public TransactionCommandResolver(EndpointResolver endpointResolver, TransactionCallback transactionCallback) {
        this.delegate = endpointResolver;
        this.transactionCallback = transactionCallback;
    }

    @Override // unnamed.CommandResolver
    public final void handle(Command command) {
    }

    @Override // unnamed.CommandResolver
    public final void handleWith(Command command, Map map) {
        try {
            if (false) {
                throw (CommandResolutionException) null;
            }
            Map copy = CommandMaps.mutableCopy(map);
            // Map.put replaces any value the caller already stored under
            // HANDLE_TRANSACTION_CALLBACK with this resolver's callback.
            copy.put("HANDLE_TRANSACTION_CALLBACK", this.transactionCallback);
            this.delegate.resolve(command, copy);
        } catch (CommandResolutionException e) {
            ((basz) ((basz) logger.entry()).withSource("com/google/android/apps/youtube/unplugged/innertube/command/YPCHandleTransactionEndpointCommandResolver", "resolve", 49, "YPCHandleTransactionEndpointCommandResolver.java")).log("Failed to route command with YPCHandleTransactionEndpoint.");
        }
    }
}
