package unnamed;

import com.google.protobuf.Internal;

/**
 * The player-mode filter message of an ad trigger (AdPlaybackInfo.getStatus): the screen modes the
 * trigger is limited to; an empty list means no limit. Its field numbers appear nowhere in the tree,
 * so its message info lists no fields.
 * Not on the wire (numbers unknown): the field below, a plain Java field that stays empty until written.
 */
public final class EmptyOptions extends FieldlessMessage {
    public static final EmptyOptions DEFAULT_INSTANCE;

    /** Not on the wire: the screen mode numbers. */
    public Internal.IntList modes = emptyIntList();

    static {
        final EmptyOptions instance = new EmptyOptions();
        registerDefaultInstance(EmptyOptions.class, DEFAULT_INSTANCE = instance);
    }

    private EmptyOptions() {
    }

    @Override
    protected EmptyOptions defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected EmptyOptions newInstance() {
        return new EmptyOptions();
    }
}
