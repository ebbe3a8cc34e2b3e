/*
 * Runnable that counts one event. It takes the memoized OneGoogleStreamz, gets its mixed value
 * counter, and adds 1 under five field values.
 */
package unnamed;

public final class MixedValueLogTask implements Runnable {
    public MixedValueLogTask(StreamzBase streamz, String string, String stringEnum, int intValue, String varyingString,
                             boolean boolean_) {
        this.streamz = streamz;
        this.name = string;
        this.value = stringEnum;
        this.count = intValue;
        this.label = varyingString;
        this.enabled = boolean_;
    }

    public final StreamzBase streamz;
    public final String name;
    public final String value;
    public final int count;
    public final String label;
    public final boolean enabled;


    @Override
    public final void run() {
        OneGoogleStreamz streamzInstance = ((OneGoogleStreamz) this.streamz.streamzSupplier.get());
        StreamzCounter counter = (StreamzCounter) streamzInstance.mixedValueCounter.get();
        // setFields and increment receive the same array, so both see the values in this order.
        Object[] fieldValues = {this.name, this.value, this.count, this.label, this.enabled};
        counter.setFields(fieldValues);
        counter.increment(1L, new FieldValues(fieldValues));


    }
}
