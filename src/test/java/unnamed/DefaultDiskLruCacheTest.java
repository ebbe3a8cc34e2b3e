package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The image disk cache: committed and open edits are replayed from the journal on the next open, a journal with a
 * foreign header is rejected, and outgrowing the 250 MiB limit evicts the least recently read entry.
 */
public class DefaultDiskLruCacheTest {
    @Rule public final TemporaryFolder tmp = new TemporaryFolder();

    private static DefaultDiskLruCache open(File dir) throws IOException {
        DefaultDiskLruCache cache = new DefaultDiskLruCache(dir, true, Runnable::run);
        cache.rebuildJournal();
        return cache;
    }

    private static void put(DefaultDiskLruCache cache, String key, long length) throws IOException {
        Editor editor = cache.edit(key);
        try (OutputStream out = editor.newOutputStream()) {
            out.write('x');
        }
        try (RandomAccessFile file = new RandomAccessFile(new File(cache.directory, key + ".0.tmp"), "rw")) {
            file.setLength(length);
        }
        editor.commit();
    }

    @Test
    public void theJournalReplaysCommittedAndOpenEditsAndRejectsAForeignHeader() throws IOException {
        File dir = tmp.newFolder();
        DefaultDiskLruCache cache = open(dir);
        put(cache, "a", 5);
        put(cache, "b", 2);
        cache.edit("c");

        DefaultDiskLruCache reopened = new DefaultDiskLruCache(dir, true, Runnable::run);
        reopened.readJournal();
        assertEquals(3, reopened.lruEntries.size());
        assertTrue(reopened.lruEntries.get("a").readable);
        assertEquals(5, reopened.lruEntries.get("a").lengths[0]);
        assertEquals(2, reopened.lruEntries.get("b").lengths[0]);
        assertFalse(reopened.lruEntries.get("c").readable);
        assertNotNull(reopened.lruEntries.get("c").currentEditor);

        try (FileWriter writer = new FileWriter(new File(dir, "journal"))) {
            writer.write("some.other.cache\n1\n539296001\n1\n\nCLEAN a 5\n");
        }
        assertThrows(IOException.class, () -> new DefaultDiskLruCache(dir, true, Runnable::run).readJournal());
    }

    @Test
    public void outgrowingTheLimitEvictsTheLeastRecentlyReadEntry() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        long hundredMiB = 100L << 20;
        put(cache, "old", hundredMiB);
        put(cache, "new", hundredMiB);
        cache.get("old").close();
        put(cache, "third", hundredMiB);

        assertNull(cache.get("new"));
        assertFalse(new File(cache.directory, "new.0").exists());
        assertNotNull(cache.get("old"));
        assertEquals(2 * hundredMiB, cache.size());
    }
}
