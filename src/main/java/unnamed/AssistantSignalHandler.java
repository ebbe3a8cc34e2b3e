package unnamed;

import java.util.List;

/**
 * Receives the action commands of an assistant signal service endpoint, with the endpoint's tag
 * (null when there is none).
 */
public interface AssistantSignalHandler {
    void handleActions(List actions, Object tag);
}
