/*
 * Step named "ps_r" carrying one restored flag set at construction.
 */
package unnamed;

public final class PlayerRestoredEvent extends NamedStep {
    public final boolean restored;

    public PlayerRestoredEvent(boolean restored) {
        super("ps_r");
        this.restored = restored;
    }
}
