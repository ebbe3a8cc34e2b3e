/*
 * Step event named "wn_r" with no state beyond its NamedStep name.
 */
package unnamed;

public final class WatchNextRequestedEvent extends NamedStep {
    public WatchNextRequestedEvent() {
        super("wn_r");
    }
}
