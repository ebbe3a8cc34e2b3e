/*
 * Step event named "wn_s" with no state beyond its NamedStep name.
 */
package unnamed;

public final class WatchNextStartedEvent extends NamedStep {
    public WatchNextStartedEvent() {
        super("wn_s");
    }
}
