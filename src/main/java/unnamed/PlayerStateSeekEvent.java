/*
 * Step named "ps_s" carrying a seek target string given at construction.
 */
package unnamed;

public final class PlayerStateSeekEvent extends NamedStep {
    public final String seekTarget;

    public PlayerStateSeekEvent(String seekTarget) {
        super("ps_s");
        this.seekTarget = seekTarget;
    }
}
