package unnamed;

import java.util.Set;

/**
 * Interface for querying offline media and playlists.
 */
public interface OfflineStore {

  /**
   * Adds the given entity to the given playlist.
   */
  void linkEntity(String playlistId, StreamSpanPair entity);

  /**
   * Returns whether the given media is available in the given format.
   */
  boolean isAvailable(String mediaId, int contentFormat);

  /**
   * Returns whether the given media is queued.
   */
  boolean isQueued(MediaSpan mediaEntity);

  /**
   * Returns an entity associated with the given key.
   */
  StreamSpanPair getEntity(String key);

  /**
   * Sync a playlist's children with a set of known ids.
   *
   * @param knownIds the ids that the playlist should contain
   * @param playlistId the playlist
   */
  void syncEntities(Set knownIds, String playlistId);

  /**
   * Updates the progress for a given stream.
   */
  void updateProgress(String mediaId, int contentFormat, long currentPos);

  /**
   * OfflineStoreImpl leaves this empty, so its methods keep working after close; its other methods
   * block the calling thread until the store answers.
   */
  void close();
}
