/*
 * Builds ProfileStats records: each setter runs copyOnWrite before touching the instance, then
 * stores its value and ORs in that field's presence bit, so a set field is marked present whatever
 * its value.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ProfileStats.DEFAULT_INSTANCE.
 */
public final class ProfileStatsBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ProfileStatsBuilder() {
        super(ProfileStats.DEFAULT_INSTANCE);
    }

    public ProfileStatsBuilder setProfileId(String value) {
        copyOnWrite();
        // A null id throws NullPointerException before anything is stored.
        value.getClass();
        ((ProfileStats) instance).presence |= 0x1;
        ((ProfileStats) instance).profileId = value;
        return this;
    }

    /**
     * Sets bit 0x2 even for a count of 0, so zero still reads as set.
     */
    public ProfileStatsBuilder setCount(long value) {
        copyOnWrite();
        ((ProfileStats) instance).presence |= 0x2;
        ((ProfileStats) instance).count = value;
        return this;
    }

    /**
     * Bits accumulate: after setProfileId and this setter, presence is 0x1 | 0x4 = 0x5.
     */
    public ProfileStatsBuilder setLastUpdatedMillis(long value) {
        copyOnWrite();
        ((ProfileStats) instance).presence |= 0x4;
        ((ProfileStats) instance).lastUpdatedMillis = value;
        return this;
    }
}
