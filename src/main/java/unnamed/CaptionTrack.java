package unnamed;

/**
 * A caption track: handed to a playback session (PlaybackSessionCreator, may be null), set on a
 * tracker (CountdownPlaybackTracker.setCaptionTrack) and used as the kind of cue a subtitle pipeline
 * removes (SubtitleController, by class literal). No member is called on it in the tree.
 */
public interface CaptionTrack {
}
