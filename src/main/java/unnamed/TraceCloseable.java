/*
 * Closeable whose close() declares no IOException, so callers need no catch block.
 */
package unnamed;

import java.io.Closeable;

public interface TraceCloseable extends Closeable {
    @Override
    void close();
}
