package unnamed;

/**
 * The triggers of an ad request (AdRequestSpec.getTriggers). Written as the type alone: its users
 * so far only name it.
 */
public interface TriggerList {
}
