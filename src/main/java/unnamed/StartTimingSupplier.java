/*
 * Reads the start field of the held TimingInfo on every get call, so later changes to it are seen.
 */
package unnamed;

public final class StartTimingSupplier implements UntypedValueSupplier {
    public final TimingInfo timing;

    public StartTimingSupplier(TimingInfo timingInfo) {
        this.timing = timingInfo;
    }

    @Override
    public final Object get() {
        return this.timing.start;
    }
}
