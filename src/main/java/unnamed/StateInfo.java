package unnamed;

/**
 * The ad playback state that AdSlotEvents.getSession returns. Its users here only name it, so it
 * has no members.
 */
public class StateInfo {
}
