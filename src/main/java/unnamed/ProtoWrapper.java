package unnamed;

import com.google.protobuf.MessageLite;

/**
 * Holds a proto message as a Value and adds no behaviour of its own.
 */
public final class ProtoWrapper extends Value {
    public ProtoWrapper(MessageLite value) {
        super(value);
    }
}
