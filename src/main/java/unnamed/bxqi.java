package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * The message ExtensionEventMapper attaches to a bxqd as e, with its flag c set. Its field numbers
 * appear nowhere in the tree, so its message info lists no fields: nothing is read from or written to
 * the wire. The fields below are plain Java fields.
 */
public final class bxqi extends FieldlessMessage {
    public static final bxqi a;

    /** Not on the wire: presence bits; 2 marks c. */
    public int b;
    /** Not on the wire: number unknown. */
    public boolean c;

    static {
        final bxqi instance = new bxqi();
        registerDefaultInstance(bxqi.class, a = instance);
    }

    private bxqi() {
    }

    @Override
    protected bxqi defaultInstance() {
        return a;
    }

    @Override
    protected bxqi newInstance() {
        return new bxqi();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new bxqh();
    }
}
