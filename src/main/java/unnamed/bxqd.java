package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message ExtensionEventMapper builds for each extension event: the event held in d with case c
 * (3 for a bxqo), and a bxqi in e. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire. The fields below are plain Java fields.
 */
public final class bxqd extends FieldlessMessage {
    public static final bxqd a;

    /** Not on the wire: presence bits; 1 marks e. */
    public int b;
    /** Not on the wire: which kind of value d holds (3: a bxqo); 0 while d is unset. */
    public int c;
    /** Not on the wire: the value selected by c. */
    public Object d;
    /** Not on the wire: number unknown. */
    public bxqi e;

    static {
        final bxqd instance = new bxqd();
        registerDefaultInstance(bxqd.class, a = instance);
    }

    private bxqd() {
    }

    @Override
    protected bxqd defaultInstance() {
        return a;
    }

    @Override
    protected bxqd newInstance() {
        return new bxqd();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new bxqc();
    }
}
