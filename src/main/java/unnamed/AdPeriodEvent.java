package unnamed;

/**
 * Event with tag "pbs", carrying the media time in ms given at construction. The flag is not
 * kept.
 */
public final class AdPeriodEvent extends NamedStep {
    public final long mediaTime;

    public AdPeriodEvent(long mediaTime, boolean flag) {
        super("pbs");
        this.mediaTime = mediaTime;
    }
}
