/*
 * Step type that MdxCastTracker records as the play action.
 */
package unnamed;

public final class PlayCommand extends BaseNamedStep {
    public PlayCommand() {
    }

    public PlayCommand(int i) {
        // The int argument is ignored; 0 is always passed up.
        super(0);
    }
}
