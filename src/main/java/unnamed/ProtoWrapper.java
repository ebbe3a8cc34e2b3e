package unnamed;

/**
 * Holds a ProtoMessage as a Value and adds no behaviour of its own.
 */
public final class ProtoWrapper extends Value {
    public ProtoWrapper(ProtoMessage value) {
        super(value);
    }
}
