package unnamed;

/**
 * A source of player events: its output, the current player response, and the streams of layout
 * changes and layout resets.
 */
public interface PlayerEventSource {
    Object output();

    Object getPlayerResponse();

    Observable2 layoutChanges();

    Observable2 layoutResets();
}
