/*
 * Runnable that counts one event under a slot and value pair, through the string pair counter of
 * the memoized OneGoogleStreamz.
 */
package unnamed;

public final class StringPairLogTask implements Runnable {

    public StringPairLogTask(StreamzBase streamz, String slot, String value) {
        this.streamz = streamz;
        this.slot = slot;
        this.value = value;
    }

    public final StreamzBase streamz;
    public final String slot;
    public final String value;

    @Override
    public final void run() {
        StreamzCounter counter =
                (StreamzCounter) ((OneGoogleStreamz) streamz.streamzSupplier.get()).stringPairCounter.get();
        // The same array goes to setFields and increment, slot first.
        Object[] fields = new Object[] {this.slot, this.value};
        counter.setFields(fields);
        counter.increment(1L, new FieldValues(fields));
    }
}
