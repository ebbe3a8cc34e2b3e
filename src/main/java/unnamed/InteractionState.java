/*
 * Interface for per-interaction logging state: it transforms commands, holds the current csn, and
 * replaces or discards logged elements.
 */
package unnamed;

public interface InteractionState {
    Command transform(Command command);

    String getCurrentCsn();

    void setCsn(String csn);

    @Deprecated
    void reset();

    void replace(LoggedElement original, LoggedElement replacement);

    void discard(LoggedElement element);
}
