/*
 * Holds the open value streams that get returns; getInputStream gives the first one, and close
 * closes each.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class SnapshotImpl implements Snapshot2 {
    private final InputStream[] streams;

    public SnapshotImpl(InputStream[] streams) {
        this.streams = streams;
    }

    @Override
    public final InputStream getInputStream() {
        return this.streams[0];
    }

    @Override
    public final void close() {
        // Null slots are skipped and close errors ignored, so every stream gets a close attempt.
        for (InputStream stream : this.streams) {
            Closeable closeable = stream;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
