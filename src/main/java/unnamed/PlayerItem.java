package unnamed;

/**
 * One player item as the playback pipelines see it. Each accessor gives one of the item's streams,
 * which the pipelines flatten (player response, playability status, streaming data, video details,
 * caption tracks, ad slots); a live item also gives its own update stream.
 */
public interface PlayerItem {
    Observable2 getPlayerResponse();

    Observable2 getPlayabilityStatus();

    Observable2 getStreamingData();

    Observable2 getVideoDetails();

    Observable2 getCaptionTracks();

    Observable2 getAdSlots();

    Observable2 getUpdates();
}
