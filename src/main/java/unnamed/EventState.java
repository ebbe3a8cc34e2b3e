package unnamed;

/**
 * The state a delayed-event handler's onCallback receives with an event id. Written as the type
 * alone: its users only name it.
 */
public interface EventState {
}
