package unnamed;

/**
 * The player-control events the controls overlay logs, under the names it reads them by: each is
 * the EventType constant of the same name.
 */
public final class ControlEvent {
    public static final EventType PLAYER_CONTROL_SEEK_RELATIVE = EventType.PLAYER_CONTROL_SEEK_RELATIVE;
    public static final EventType PLAYER_CONTROL_SEEK_ABSOLUTE = EventType.PLAYER_CONTROL_SEEK_ABSOLUTE;
    public static final EventType PLAYER_CONTROL_RETRY = EventType.PLAYER_CONTROL_RETRY;
    public static final EventType PLAYER_CONTROL_TOGGLE_FULLSCREEN = EventType.PLAYER_CONTROL_TOGGLE_FULLSCREEN;

    private ControlEvent() {
    }
}
