/*
 * Disk cache contract: size, one editor per key, and snapshot reads.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

interface DiskLruCache extends Closeable {

    long size();

    Editor edit(String key) throws IOException;

    Snapshot2 get(String key) throws IOException;
}
