package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * One profile's usage record in ProfileStatsStore: the profile id, how many events it has seen and
 * when it was last updated, with presence bits 0x1, 0x2 and 0x4 for them.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire.
 */
public final class ProfileStats extends FieldlessMessage {
    public static final ProfileStats DEFAULT_INSTANCE;

    /** Not on the wire: numbers unknown. Presence bits of the fields below. */
    public int presence;
    /** Not on the wire: number unknown. */
    public String profileId = "";
    /** Not on the wire: number unknown. */
    public long count;
    /** Not on the wire: number unknown. Time of the last update in ms since the epoch. */
    public long lastUpdatedMillis;

    static {
        final ProfileStats instance = new ProfileStats();
        registerDefaultInstance(ProfileStats.class, DEFAULT_INSTANCE = instance);
    }

    private ProfileStats() {
    }

    @Override
    protected ProfileStats defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ProfileStats newInstance() {
        return new ProfileStats();
    }

    @Override
    protected GeneratedMessageLite.Builder newBuilder() {
        return new ProfileStatsBuilder();
    }
}
