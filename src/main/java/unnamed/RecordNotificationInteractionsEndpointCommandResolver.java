/*
 * Forwards handleWith to a NotificationInteractionsResolver built from the registry and executor.
 * It turns an InvalidEndpointException from that resolver into a severe log entry carrying the
 * exception message, so callers never see that exception.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public final class RecordNotificationInteractionsEndpointCommandResolver implements CommandHandler {
    private static final batd logger = batd.forEnclosingClass();

    private final NotificationInteractionsResolver delegate;

    public RecordNotificationInteractionsEndpointCommandResolver(SharedNotificationRegistry service, Executor executor) {
        // The delegate is created once per resolver and reused for every command it handles.
        this.delegate = new NotificationInteractionsResolver(service, executor);
    }

    @Override
    public final void handle(Command command) {
    }

    @Override
    public final void handleWith(Command command, Map categoryToFilter) {
        try {
            this.delegate.handleWith(command, categoryToFilter);
        } catch (InvalidEndpointException e) {
            ((basz) ((basz) logger.atSevere()).withLocation("com/google/android/apps/youtube/unplugged/innertube/command/RecordNotificationInteractionsEndpointCommandResolver",
                    "resolve", 50, "RecordNotificationInteractionsEndpointCommandResolver.java")).logFormatted(
                            "Invalid interactions service endpoint! Error message: [%s]", e.getMessage());
        }
    }
}
