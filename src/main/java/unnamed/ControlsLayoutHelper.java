package unnamed;

/** Helps lay out the player controls; no caller in the tree reads a member of it. */
public interface ControlsLayoutHelper {
}
