/*
 * Writes a record of a cache entry, built for the given offset, through the entry's writer, but
 * only when the entry is persistent.
 */
package unnamed;

import java.io.IOException;

public final class WriteEntryTask implements Runnable {
  public final VideoCacheEntry entry;
  public final long offset;

  public WriteEntryTask(VideoCacheEntry cacheEntry, long j) {
    this.entry = cacheEntry;
    this.offset = j;
  }

  @Override
  public final void run() {
    VideoCacheEntry entry = this.entry;
    long offset = this.offset;
    try {
      if (entry.persistent) {
        CacheEntryRecord record = entry.buildRecord(offset);
        entry.writer.writeEntry(record);
      }
    } catch (IOException unused) {
    }
  }
}
