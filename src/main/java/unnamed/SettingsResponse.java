package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The settings response message: a list of setting items (each a oneof, case 66930374 a setting group).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): items. It is a plain Java field, not in the message info, that stays at
 * its default, an empty list, so readers find no items.
 */
public final class SettingsResponse extends FieldlessMessage {
    public static final SettingsResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList items = emptyProtobufList();

    static {
        final SettingsResponse defaultInstance = new SettingsResponse();
        registerDefaultInstance(SettingsResponse.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SettingsResponse() {
    }

    @Override
    protected SettingsResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SettingsResponse newInstance() {
        return new SettingsResponse();
    }
}
