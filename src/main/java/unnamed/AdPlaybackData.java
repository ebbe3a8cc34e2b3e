package unnamed;

import com.google.common.collect.ImmutableList;

/**
 * Read-only accessors for playback data: ingestion time, break info, slot details and ad break id.
 */
public abstract class AdPlaybackData {
    public abstract long getDurationMs();

    public abstract ImmutableList getBreakInfo();

    public abstract SlotRenderer getSlotDetails();

    public abstract String getAdBreakId();
}
