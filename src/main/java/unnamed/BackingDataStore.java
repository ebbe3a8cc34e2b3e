package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The persistent store behind the media metadata store: reads the stored message and applies an
 * update to it.
 */
public interface BackingDataStore {
  /** The stored message, once read. */
  ListenableFuture readData();

  /** Replaces the stored message with the mapper's result for it. */
  ListenableFuture updateData(Mapper mapper);
}
