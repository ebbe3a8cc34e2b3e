package unnamed;

/**
 * Logs protos tied to a logged element, with one method per kind of event.
 */
public interface InteractionProtoLogger {
    void logInteractionProto(LoggedElement element, LoggingProto proto);

    void logNavigationProto(LoggedElement element, LoggingProto proto);

    void logClickProto(LoggedElement element, LoggingProto proto);

    void logFieldProto(int fieldNumber, LoggedElement element, LoggingProto proto);

    void logCommandProto(LoggedElement element, FocusVisibilityUpdate update);

    void logDirectableProto(LoggedElement element, VisibilityCriteria criteria);
}
