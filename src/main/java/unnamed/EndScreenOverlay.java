package unnamed;

/** The end screen shown over the player; command is the one its end-screen action runs. */
public abstract class EndScreenOverlay {
    public Command command;

    public abstract int getVisibility();
}
