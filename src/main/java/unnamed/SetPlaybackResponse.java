package unnamed;

/**
 * The response to a set-playback command, whose status SetPlaybackResultHandler reads.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): bitField0, status. They are plain Java fields, not in the message info.
 */
public final class SetPlaybackResponse extends FieldlessMessage {
    public static final SetPlaybackResponse DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits of the fields below (8: status). */
    public int bitField0;
    /** Not on the wire: number unknown. Null when unset; readers fall back to the default. */
    public CommandStatus status;

    static {
        final SetPlaybackResponse instance = new SetPlaybackResponse();
        registerDefaultInstance(SetPlaybackResponse.class, DEFAULT_INSTANCE = instance);
    }

    private SetPlaybackResponse() {
    }

    @Override
    protected SetPlaybackResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SetPlaybackResponse newInstance() {
        return new SetPlaybackResponse();
    }
}
