/*
 * Marks the held TimingInfo's duration as known when a DurationEvent arrives; nothing here ever
 * sets it back to false.
 */
package unnamed;

public final class FlagSetConsumer implements ValueConsumer {
    public final TimingInfo timingInfo;

    public FlagSetConsumer(TimingInfo timingInfo) {
        this.timingInfo = timingInfo;
    }

    @Override
    public final void accept(Object obj) {
        DurationEvent durationEvent = (DurationEvent) obj;
        this.timingInfo.durationKnown = true;
    }
}
