package unnamed;

/** Logs a player-control event (ControlEvent) for the controls overlay's commands. */
public interface ControlLogger {
    void log(EventType event);
}
