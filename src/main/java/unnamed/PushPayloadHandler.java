package unnamed;

/** Shows a push payload that carries no command of its own. */
public interface PushPayloadHandler {
    void handle(PushPayload payload);
}
