/*
 * Runnable that records one timing sample. It takes the memoized OneGoogleStreamz, gets its
 * delayed mixed counter, and adds delaySeconds under five field values.
 */
package unnamed;

public final class DelayedMixedLogTask implements Runnable {
    public DelayedMixedLogTask(StreamzBase streamz, double delaySeconds, String first, String stringEnum,
                        int intValue, String varyingString, boolean boolean_) {
        this.streamz = streamz;
        this.delaySeconds = delaySeconds;
        this.first = first;
        this.second = stringEnum;
        this.count = intValue;
        this.label = varyingString;
        this.enabled = boolean_;
    }

    public final StreamzBase streamz;
    public final double delaySeconds;
    public final String first;
    public final String second;
    public final int count;
    public final String label;
    public final boolean enabled;


    @Override
    public final void run() {
        // The supplier is memoized in StreamzBase, so every task built on the same base shares one
        // instance.
        OneGoogleStreamz streamzInstance = ((OneGoogleStreamz) this.streamz.streamzSupplier.get());
        StreamzDoubleCounter counter = (StreamzDoubleCounter) streamzInstance.delayedMixedCounter.get();
        // setFields and increment receive the same values, in this order.
        Object[] fieldValues = {this.first, this.second, this.count, this.label, this.enabled};
        counter.setFields(fieldValues);
        counter.increment(this.delaySeconds, new FieldValues(fieldValues));

    }
}
