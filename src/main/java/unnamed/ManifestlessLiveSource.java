package unnamed;

/**
 * A source of manifestless live playback, as the player controller holds it; the provider hands
 * out a ManifestlessLiveSourceFactory as one.
 */
public interface ManifestlessLiveSource {
}
