/*
 * Reads the end field of the held TimingInfo on every get call, so later changes to it are seen.
 */
package unnamed;

public final class EndTimingSupplier implements UntypedValueSupplier {
    public final TimingInfo timing;

    public EndTimingSupplier(TimingInfo timingInfo) {
        this.timing = timingInfo;
    }

    @Override
    public final Object get() {
        return this.timing.end;
    }
}
