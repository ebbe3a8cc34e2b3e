/*
 * Interface for logging interaction data tied to a LoggedElement: interaction, navigation, click
 * and numbered-field client data, plus focus-visibility updates and visibility criteria.
 */
package unnamed;

public interface InteractionProtoLogger {
    void logInteractionProto(LoggedElement element, ClientData proto);

    void logNavigationProto(LoggedElement element, ClientData proto);

    void logClickProto(LoggedElement element, ClientData proto);

    void logFieldProto(int fieldNumber, LoggedElement element, ClientData proto);

    void logCommandProto(LoggedElement element, FocusVisibilityUpdate update);

    void logDirectableProto(LoggedElement element, VisibilityCriteria criteria);
}
