/*
 * Edits one cache entry by writing its data to a "<key>.0.tmp" file in the cache directory through
 * an EditorOutputStream. That stream sets hasErrors on any I/O failure. commit then completes the
 * edit as a failure and removes the key, or completes it as a success.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CacheEditor implements Editor 
{
    public boolean hasErrors;
    final JournalDiskLruCache cache;
    public final CacheEntry entry;

    public CacheEditor(JournalDiskLruCache cache, CacheEntry entry) 
    {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void commit() throws IOException 
    {
        if (this.hasErrors) 
        {
            final JournalDiskLruCache cache = this.cache;
            cache.completeEdit(this, false);
            cache.remove(entry.key);
        } 
        else 
        {
            this.cache.completeEdit(this, true);
        }
    }

    @Override
    public final OutputStream newOutputStream() throws FileNotFoundException 
    {
        synchronized (this.cache) 
        {
            final CacheEntry entry = this.entry;
            // Only the editor registered on the entry may open a stream. The check runs under the
            // cache lock, so it cannot race with completeEdit.
            if (entry.currentEditor != this) 
            {
                throw new IllegalStateException();
            }
            return new EditorOutputStream(this, new FileOutputStream(new File(entry.cache.directory, String.valueOf(entry.key).concat(".0.tmp"))));
        }
    }
}
