package unnamed;

/** The miniplayer of the main activity; no caller in the tree calls a method on it. */
public interface MiniplayerController {
}
