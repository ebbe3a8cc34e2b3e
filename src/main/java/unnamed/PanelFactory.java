package unnamed;

/** Creates the panels of the player controls; no caller in the tree reads a member of it. */
public interface PanelFactory {
}
