package unnamed;

import java.io.Closeable;
import java.io.InputStream;

/**
 * Read handle for one entry. Closing it releases the underlying streams.
 */
public interface Snapshot2 extends Closeable {
    InputStream getInputStream();
}
