package unnamed;

/** The UI environment the player controls overlay runs in; no caller in the tree reads a member of it. */
public interface UiEnvironment {
}
