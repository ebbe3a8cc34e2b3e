package unnamed;

/**
 * Builder for Record2 messages, seeded from Record2's shared default instance.
 */
public final class RecordBuilder3 extends bdhk implements bdiw {
    public RecordBuilder3() {
        super(Record2.DEFAULT_INSTANCE);
    }
}
