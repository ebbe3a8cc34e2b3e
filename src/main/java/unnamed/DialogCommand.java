package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * The request a SyncRequestHandler shows as a dialog. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields and its fields are plain Java fields, not on the wire.
 */
public final class DialogCommand extends FieldlessMessage {
    public static final DialogCommand DEFAULT_INSTANCE;

    static {
        final DialogCommand defaultInstance = new DialogCommand();
        registerDefaultInstance(DialogCommand.class, DEFAULT_INSTANCE = defaultInstance);
    }

    /** Presence bits (8 idBytes, 0x40 outsideTouch, 0x800 hidden, 0x2000 displayMode). Not on the wire. */
    public int flags;
    /** The tracking id the logged command carries. Not on the wire: number unknown. */
    public ByteString idBytes = ByteString.EMPTY;
    /** Whether the logged command goes through the endpoint rewriter. Not on the wire. */
    public boolean withEndpoint;
    /** The dialog's metadata; null reads as DialogMetadata.DEFAULT_INSTANCE. Not on the wire. */
    public DialogMetadata metadata;
    /** Not on the wire: number unknown. */
    public boolean forceFlag;
    /** Not on the wire: number unknown. */
    public boolean isPlayable;
    /** Not on the wire: number unknown. */
    public int displayMode;
    /** Whether the dialog is hidden (then it is not cancelable). Not on the wire. */
    public boolean hidden;
    /** Whether a touch outside closes the dialog. Not on the wire. */
    public boolean outsideTouch;
    /** The frequency cap items. Not on the wire: number unknown. */
    public Internal.ProtobufList items = emptyProtobufList();

    private DialogCommand() {
    }

    @Override
    protected DialogCommand defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected DialogCommand newInstance() {
        return new DialogCommand();
    }
}
