package unnamed;

/**
 * A component interface that ContextComponent extends. Its session() accessor, which
 * SubtitleTrackPresenterProvider reads, is not declared yet: the type of the session it gives
 * (LoggingSession) is not settled.
 */
public interface AppComponentsHolder {
}
