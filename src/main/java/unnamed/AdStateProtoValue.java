package unnamed;

/**
 * Wraps an AdStateProto as a Value for class-keyed retrieval.
 */
public final class AdStateProtoValue extends Value {
    public AdStateProtoValue(AdStateProto adStateProto) {
        super(adStateProto);
    }
}
