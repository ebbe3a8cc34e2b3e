/*
 * Ties one in-progress write to its entry: newOutputStream returns a stream to the entry's
 * temporary file, and commit finishes the edit through the cache, discarding the key if any write
 * failed.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EditorImpl implements Editor {
    /**
     * Set by ErrorTrackingOutputStream when a write, flush or close of the temporary file fails.
     */
    public boolean hasErrors;
    final DefaultDiskLruCache cache;
    public final Entry entry;

    public EditorImpl(DefaultDiskLruCache cache, Entry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void commit() throws IOException {
        // Aborting first releases the entry, so removeEntry can then delete an older committed
        // value; for a never-committed key, the abort has already dropped it.
        if (this.hasErrors) {
            this.cache.completeEdit(this, false);
            this.cache.removeEntry(this.entry.key);
        } else {
            this.cache.completeEdit(this, true);
        }
    }

    @Override
    public final OutputStream newOutputStream() throws FileNotFoundException {
        // Checked under the cache lock, so it cannot race with completeEdit clearing the editor; a
        // finished or replaced editor gets IllegalStateException.
        synchronized (this.cache) {
            if (this.entry.currentEditor != this) throw new IllegalStateException();
            return new ErrorTrackingOutputStream(this, new FileOutputStream(
                    new File(this.entry.cache.directory, this.entry.key + "." + 0 + ".tmp")));
        }
    }
}
