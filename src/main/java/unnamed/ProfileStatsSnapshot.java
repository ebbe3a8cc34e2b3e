package unnamed;

import com.google.protobuf.Internal;

/**
 * The stored data of the profile stats settings store: the saved per-profile records and the two
 * start times that ProfileFillFunction turns into a category.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class ProfileStatsSnapshot extends FieldlessMessage {
    public static final ProfileStatsSnapshot DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. The saved ProfileStats records. */
    public Internal.ProtobufList profiles = emptyProtobufList();
    /** Not on the wire: number unknown. Start time in ms; 0 when unset. */
    public long startMillis;
    /** Not on the wire: number unknown. First-seen time in ms; -1 is read as no time. */
    public long firstSeenMillis;

    static {
        final ProfileStatsSnapshot instance = new ProfileStatsSnapshot();
        registerDefaultInstance(ProfileStatsSnapshot.class, DEFAULT_INSTANCE = instance);
    }

    private ProfileStatsSnapshot() {
    }

    @Override
    protected ProfileStatsSnapshot defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProfileStatsSnapshot newInstance() {
        return new ProfileStatsSnapshot();
    }
}
