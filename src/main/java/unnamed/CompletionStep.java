package unnamed;

/**
 * A named latency step marking that playback completed. TickEventConsumer ends the tracked session
 * on it, logging a tick under the step's name. It adds no fields of its own.
 */
public class CompletionStep extends BaseNamedStep {
    public CompletionStep() {
    }

    public CompletionStep(String name) {
        super(name);
    }
}
