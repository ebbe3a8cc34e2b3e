package unnamed;

/**
 * A video's model, written from its one caller (VideoIdExtractor) as the one method it calls: the
 * playback id. The id's type appears nowhere, so it is returned as an Object.
 */
public interface VideoModel {
    Object getPlaybackId();
}
