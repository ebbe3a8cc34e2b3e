package unnamed;

/**
 * The subtitle tracks of a playback session (PlaybackComponent.getSubtitleTracks, PlayerServices.subtitleTracks). No caller names a member of it.
 */
public interface SubtitleTracks {
}
