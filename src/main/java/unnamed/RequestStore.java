package unnamed;

import java.util.List;

/**
 * A store of requests, written from its callers (no body of it appears in the tree). PlaybackSession
 * and MdxSessionListenerImpl hand it the session holder and the request a session begins with, then
 * end, clear or keep it as the session starts or updates; DefaultDelayedPingHttpService keeps its
 * pending pings in it by id, inside transactions, and loads them all back as an iterator.
 */
public interface RequestStore {
  /** Sets the holder of the session whose requests are stored. */
  void setHolder(PlaybackSessionWrapper holder);

  /** Begins recording the given request. */
  void begin(PlaybackRequest2 request);

  /** Ends the request being recorded. */
  void end();

  /** Clears what was recorded. */
  void clear();

  /** Keeps the given request after an update. */
  void keep(PlaybackRequest2 request);

  /** All stored entries; DefaultDelayedPingHttpService reads the result as its RequestIterator. */
  Object loadAll();

  /** Deletes the entries of all the given keys at once. */
  void deleteMultiple(List keys);

  /** Deletes the entry of one key. */
  void delete(String key);

  /** Stores the value under the key, replacing any earlier one. */
  void store(String key, Object value);

  void beginTransaction();

  void setTransactionSuccessful();

  void endTransaction();
}
