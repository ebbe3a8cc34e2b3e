/*
 * Runnable that counts one event. It takes the memoized OneGoogleStreamz, gets its strings
 * counter, and adds 1 under four strings and a flag.
 */
package unnamed;

public final class StringsAndFlagLogTask implements Runnable {
    public StringsAndFlagLogTask(StreamzBase streamz, String string, String varyingString, String stringEnum,
                          String huge, boolean boolean_) {
        this.streamz = streamz;
        this.first = string;
        this.second = varyingString;
        this.third = stringEnum;
        this.fourth = huge;
        this.flag = boolean_;
    }


    public final StreamzBase streamz;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final boolean flag;

    @Override
    public final void run() {
        OneGoogleStreamz streamzInstance = ((OneGoogleStreamz) this.streamz.streamzSupplier.get());
        StreamzCounter counter = (StreamzCounter) streamzInstance.stringsCounter.get();
        // setFields and increment receive the same array, so both see the values in this order.
        Object[] fieldValues = {this.first, this.second, this.third, this.fourth, this.flag};
        counter.setFields(fieldValues);
        counter.increment(1L, new FieldValues(fieldValues));
    }
}
