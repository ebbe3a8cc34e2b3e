/*
 * Step type that MdxCastTracker records as the pause action.
 */
package unnamed;

public final class PauseCommand extends BaseNamedStep {
    public PauseCommand() {
    }

    public PauseCommand(int i) {
        // The int argument is ignored; 0 is always passed up.
        super(0);
    }
}
