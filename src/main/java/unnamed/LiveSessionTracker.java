package unnamed;

/** Tracks the live session the player controls overlay shows; no caller in the tree reads a member of it. */
public interface LiveSessionTracker {
}
