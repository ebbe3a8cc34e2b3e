package unnamed;

/**
 * A command handler bound to the event bus it posts to (its command queue); CommandHandlerProvider
 * creates one per request.
 */
public final class EventBusCommandHandler {
    public final EventBus commandQueue;

    public EventBusCommandHandler(EventBus commandQueue) {
        this.commandQueue = commandQueue;
    }
}
