package unnamed;

/**
 * Both hooks do nothing in this class.
 */
public class EventReporter {
    public void applyConfig(TimingSnapshot timingSnapshot) {
    }

    public void recordEvent(long snapshot, String time) {
    }
}
