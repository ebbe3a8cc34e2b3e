package unnamed;

/**
 * Payload of an elements command: the source it came from, the interaction logger and the command;
 * each may be null.
 */
public final class ElementsCommandPayload implements ElementsCommandMarker {
    public final Object source;
    public final InteractionLogger logger;
    public final Command command;

    public ElementsCommandPayload(Object source, InteractionLogger logger, Command command) {
        this.source = source;
        this.logger = logger;
        this.command = command;
    }
}
