package unnamed;

/**
 * A named latency step marking that playback was interrupted. TickEventConsumer ends the tracked
 * session on it, logging a tick under the step's name. It adds no fields of its own.
 */
public class InterruptionStep extends BaseNamedStep {
    public InterruptionStep() {
    }

    public InterruptionStep(String name) {
        super(name);
    }
}
