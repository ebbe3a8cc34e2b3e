package unnamed;

/**
 * One step in decorating a notification. Implementations write into the builder rather than
 * returning a value.
 */
public interface NotificationExtrasHandler {

    /**
     * Adds data extracted from the given payload to the notification builder.
     *
     * @param payload object containing data to be copied to the notification
     * @param interactionLogger a logger for user interaction
     * @param info the identifier of the notification that is being modified
     * @param builder a builder to which metadata will be added
     */
    void handle(NotificationPayload payload, InteractionLogger interactionLogger, NotificationIdentifier info, NotificationBuilder builder);
}
