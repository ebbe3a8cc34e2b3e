package unnamed;

/**
 * The event bus collaborator handed to the engagement panel's dependencies.
 */
public class EventBusSource {
}
