/*
 * Runnable that records one timing sample. It takes the memoized OneGoogleStreamz, gets its
 * delayed strings counter, and adds delaySeconds under four strings and a flag.
 */
package unnamed;

public final class DelayedStringsLogTask implements Runnable {
    public DelayedStringsLogTask(StreamzBase streamz, double delaySeconds, String first, String second,
                          String third, String fourth, boolean enabled) {
        this.streamz = streamz;
        this.delaySeconds = delaySeconds;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.enabled = enabled;
    }

    public final StreamzBase streamz;
    public final double delaySeconds;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean enabled;

    @Override
    public final void run() {
        OneGoogleStreamz streamzInstance = ((OneGoogleStreamz) streamz.streamzSupplier.get());
        StreamzDoubleCounter counter = (StreamzDoubleCounter) streamzInstance.delayedStringsCounter.get();
        // The same array feeds both setFields and increment, so the field order here is the order
        // the counter sees.
        Object[] fieldValues = {first, second, third, fourth, enabled};
        counter.setFields(fieldValues);
        counter.increment(delaySeconds, new FieldValues(fieldValues));
    }
}
