/*
 * Step event named "pl_int" with no state beyond its NamedStep name.
 */
package unnamed;

public final class PlayerInterruptedEvent extends NamedStep {
    public PlayerInterruptedEvent() {
        super("pl_int");
    }
}
