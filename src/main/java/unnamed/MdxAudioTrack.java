package unnamed;

/**
 * The video entry an MDX playback descriptor carries (MdxPlaybackDescriptor.videoEntry; the descriptor builder
 * keeps it as captionPreferences): the next video found by MdxPlaybackInfo.findNextVideo, or null when there is
 * none. Its users only pass it along.
 */
public final class MdxAudioTrack {
}
