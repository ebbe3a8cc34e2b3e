/*
 * Captures one ad slot's state in final fields: ids, slot list, timing, layout, and a playing flag
 * derived from the playback stage.
 */
package unnamed;

import java.util.List;

final class AdSlotSnapshot {
    final AdLayout layout;
    final String layoutId;
    final boolean playing;
    final String slotId;
    final List slots;
    final SlotList timing;

    public AdSlotSnapshot(String slotId, VideoStage playbackState, List slots, SlotList timing, String layoutId, AdLayout adLayout) {
        this.slotId = slotId;
        // Only VIDEO_PLAYING or ENDED gives true; any other stage, including null, gives false.
        this.playing = playbackState == VideoStage.VIDEO_PLAYING || playbackState == VideoStage.ENDED;
        this.slots = slots;
        this.timing = timing;
        this.layoutId = layoutId;
        this.layout = adLayout;
    }
}
