package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The message a proto-typed experiment flag holds: the flag's bytes (an ExperimentFlag with value case 5)
 * are parsed into it, and an absent or unparsable flag gives the default instance.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (number unknown): entries, the list of values the flag carries. It is a plain Java field,
 * not in the message info, that stays empty until written.
 */
public final class ExperimentFlagProto extends FieldlessMessage {
    public static final ExperimentFlagProto defaultInstance;

    /** Not on the wire: number unknown. */
    public ProtobufList entries = emptyProtobufList();

    static {
        final ExperimentFlagProto instance = new ExperimentFlagProto();
        registerDefaultInstance(ExperimentFlagProto.class, defaultInstance = instance);
    }

    private ExperimentFlagProto() {
    }

    @Override
    protected ExperimentFlagProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ExperimentFlagProto newInstance() {
        return new ExperimentFlagProto();
    }
}
