package unnamed;

/** The listener an OverflowHandler notifies; the player controls overlay attaches itself as one. */
public interface OverflowHandlerListener {
}
