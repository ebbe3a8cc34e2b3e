/*
 * Step event named "tr" with no state beyond its NamedStep name.
 */
package unnamed;

public final class TransitionEvent extends NamedStep {
    public TransitionEvent() {
        super("tr");
    }
}
