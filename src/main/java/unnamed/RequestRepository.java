package unnamed;

/**
 * Source of fresh MDX playback requests; PendingSessionResultCache asks it for one when no
 * pending result matches the key.
 */
public interface RequestRepository {
  MdxPlaybackDescriptor buildRequest();
}
