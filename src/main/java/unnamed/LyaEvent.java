package unnamed;

/**
 * Latency step with no fields of its own; its class is a matched key of the home, browse and search
 * latency registrations.
 */
public final class LyaEvent extends BaseNamedStep {
    public LyaEvent(int i) {
        super(i);
    }
}
