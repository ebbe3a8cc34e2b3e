package unnamed;

/** The configuration of the player controls; no caller in the tree reads a member of it. */
public interface ControlsConfig {
}
