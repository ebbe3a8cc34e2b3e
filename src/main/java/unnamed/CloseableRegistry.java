/*
 * Collects Closeable resources and closes them in one pass. close marks the registry closed, then
 * copies and empties the list under the lock. It closes each item outside the lock, so a slow
 * close does not block unregister. The first IOException is rethrown unchecked only after every
 * item has been tried, with later ones attached as suppressed.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CloseableRegistry implements Closeable {

    public final List closeables = new ArrayList();
    public boolean closed = false;

    /**
     * Once closed, the list is already empty, so removal is skipped.
     */
    public final synchronized void unregister(Closeable closeable) {
        if (!closed) {
            closeables.remove(closeable);
        }
    }

    public final synchronized boolean isEmpty() {
        return closeables.isEmpty();
    }

    @Override
    public final void close() {
        List toClose;

        synchronized (this) {
            // A second close returns at once and closes nothing again.
            if (closed) {
                return;
            }
            closed = true;
            toClose = new ArrayList(closeables);
            closeables.clear();
        }

        IOException root = null;

        for (int i = 0, n = toClose.size(); i < n; i++) {
            Closeable c = (Closeable) toClose.get(i);

            try {
                c.close();
            } catch (IOException e) {
                if (root == null) {
                    root = e;
                } else {
                    root.addSuppressed(e);
                }
            }
        }

        if (root != null) {
            // sneakyThrow itself throws, so this statement only marks the path as ending.
            throw sneakyThrow(root);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
