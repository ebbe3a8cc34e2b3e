/*
 * Step event named "ts" with no state beyond its NamedStep name.
 */
package unnamed;

public final class TransitionStopEvent extends NamedStep {
    public TransitionStopEvent() {
        super("ts");
    }
}
