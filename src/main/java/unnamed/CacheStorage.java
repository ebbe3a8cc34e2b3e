/*
 * Reads cache entries by key and writes them back. A read can also fail its checksum check.
 */
package unnamed;

import java.io.IOException;

public interface CacheStorage {
    CacheEntryProto readEntry(String key) throws IOException, CrcMismatchException;

    void writeEntry(CacheEntryProto entry) throws IOException;
}
