/*
 * Exercises DefaultDiskLruCache on files in a JUnit TemporaryFolder. The executor passed in is
 * Runnable::run, so any task the cache submits runs inline on the test thread. open writes a fresh
 * journal before use. replay writes a hand-made journal body after HEADER and parses it. put
 * commits one value whose recorded length the test chooses. Several tests reopen the same
 * directory with a second instance and call readJournal, so their assertions cover what the
 * journal recorded, not the first instance's memory. Some tests read or set fields such as
 * lruEntries, redundantOpCount and hasErrors directly to reach states that would otherwise need
 * many operations.
 */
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
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The image disk cache: committed and open edits are replayed from the journal on the next open, a journal with a
 * foreign header is rejected, and outgrowing the 250 MiB limit evicts the least recently read entry. Also: one open edit
 * per key, key validation, commit/abort/close rules, size accounting, journal parsing and rebuilding, and compaction
 * once redundant lines reach 2000 and the entry count.
 */
public class DefaultDiskLruCacheTest {
    @Rule public final TemporaryFolder tmp = new TemporaryFolder();

    /**
     * rebuildJournal runs before any edit, so the directory has a journal with the header for
     * later edits to be recorded in.
     */
    private static DefaultDiskLruCache open(File dir) throws IOException {
        DefaultDiskLruCache cache = new DefaultDiskLruCache(dir, true, Runnable::run);
        cache.rebuildJournal();
        return cache;
    }

    /**
     * Writing one byte creates the temporary file; setLength then resizes it to length, so commit
     * records that size without the test writing that many bytes.
     */
    private static void put(DefaultDiskLruCache cache, String key, long length) throws IOException {
        Editor editor = cache.edit(key);
        try (OutputStream out = editor.newOutputStream()) {
            out.write('x');
        }
        // This path must be the one the editor's stream wrote to; resizing any other file would
        // leave the committed length at 1.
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
        // c gets an open edit that is never committed. After reopening it is an entry that is not
        // readable but still has an editor.
        cache.edit("c");

        // The second instance on the same directory knows only what the first instance wrote to
        // the journal.
        DefaultDiskLruCache reopened = new DefaultDiskLruCache(dir, true, Runnable::run);
        reopened.readJournal();
        assertEquals(3, reopened.lruEntries.size());
        assertTrue(reopened.lruEntries.get("a").readable);
        assertEquals(5, reopened.lruEntries.get("a").lengths[0]);
        assertEquals(2, reopened.lruEntries.get("b").lengths[0]);
        assertFalse(reopened.lruEntries.get("c").readable);
        assertNotNull(reopened.lruEntries.get("c").currentEditor);

        try (FileWriter writer = new FileWriter(new File(dir, "journal"))) {
            // Only the first header line differs from HEADER, so the rejection comes from the
            // cache name line alone.
            writer.write("some.other.cache\n1\n539296001\n1\n\nCLEAN a 5\n");
        }
        assertThrows(IOException.class, () -> new DefaultDiskLruCache(dir, true, Runnable::run).readJournal());
    }

    @Test
    public void outgrowingTheLimitEvictsTheLeastRecentlyReadEntry() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        // 100L << 20 is 104,857,600 bytes. Two such values total 200 MiB, under the limit; three
        // total 300 MiB, over it.
        long hundredMiB = 100L << 20;
        put(cache, "old", hundredMiB);
        put(cache, "new", hundredMiB);
        // Reading old and closing its snapshot makes old the most recent. new becomes the least
        // recent entry and is evicted once third pushes the total to 300 MiB.
        cache.get("old").close();
        put(cache, "third", hundredMiB);

        assertNull(cache.get("new"));
        assertFalse(new File(cache.directory, "new.0").exists());
        assertNotNull(cache.get("old"));
        // What remains is old and third, 2 × 100 MiB.
        assertEquals(2 * hundredMiB, cache.size());
    }
    /**
     * replay prepends this text, and the journal checks below expect it verbatim at the start of
     * every rebuilt journal.
     */
    private static final String HEADER = "com.google.android.libraries.youtube.common.cache\n1\n539296001\n1\n\n";

    private static DefaultDiskLruCache replay(File dir, String body) throws IOException {
        try (FileWriter writer = new FileWriter(new File(dir, "journal"))) {
            writer.write(HEADER + body);
        }
        DefaultDiskLruCache cache = new DefaultDiskLruCache(dir, true, Runnable::run);
        cache.readJournal();
        return cache;
    }

    @Test
    public void aKeyHasOneOpenEditAtATimeAndKeysWithSpacesOrLineBreaksAreRejected() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        assertNotNull(cache.edit("k"));
        // While an edit on a key is open, a second edit returns null rather than another editor.
        assertNull(cache.edit("k"));
        // A space, LF or CR in a key would split a journal line such as "CLEAN key length", so
        // both edit and get reject each of them.
        for (String bad : new String[] {"a b", "a\nb", "a\rb"}) {
            assertThrows(IllegalArgumentException.class, () -> cache.edit(bad));
            assertThrows(IllegalArgumentException.class, () -> cache.get(bad));
        }
    }

    @Test
    public void aFirstCommitThatWroteNoFileThrowsAndFreesTheKey() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        Editor editor = cache.edit("k");
        // No output stream was opened, so the first commit for a new key throws. The next lines
        // check that the entry is removed and the key can be edited again.
        assertThrows(IllegalStateException.class, editor::commit);
        assertFalse(cache.lruEntries.containsKey("k"));
        assertNotNull(cache.edit("k"));
    }

    @Test
    public void replacingAValueChangesTheSizeByTheDifferenceAndAnEmptyCommitKeepsTheValue() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        put(cache, "k", 100);
        // Worked numbers: 100 then 160 leaves a size of 160, not 260, because the replaced value's
        // 100 is subtracted.
        put(cache, "k", 160);
        assertEquals(160, cache.size());
        // An edit that writes nothing and commits keeps the existing 160-byte file and the entry's
        // size.
        cache.edit("k").commit();
        assertEquals(160, cache.size());
        assertEquals(160, new File(cache.directory, "k.0").length());
        assertNotNull(cache.get("k"));
    }

    @Test
    public void aWriteErrorDiscardsTheEditAndTheOldValue() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        put(cache, "k", 10);
        EditorImpl editor = (EditorImpl) cache.edit("k");
        try (OutputStream out = editor.newOutputStream()) {
            out.write('y');
        }
        // hasErrors is set the way a failed write would set it. commit then deletes both the
        // temporary file and the old value and drops the entry, so the size falls from 10 to 0.
        editor.hasErrors = true;
        editor.commit();
        assertFalse(new File(cache.directory, "k.0.tmp").exists());
        assertFalse(new File(cache.directory, "k.0").exists());
        assertNull(cache.get("k"));
        assertEquals(0, cache.size());
    }

    @Test
    public void closingAbortsOpenEditsOnceAndThenEveryCallThrows() throws IOException {
        File dir = tmp.newFolder();
        DefaultDiskLruCache cache = open(dir);
        put(cache, "kept", 3);
        // kept now has an open edit on top of its committed value, while fresh has only a
        // temporary file.
        cache.edit("kept");
        try (OutputStream out = cache.edit("fresh").newOutputStream()) {
            out.write('x');
        }
        // The second close does nothing more; after the first, get and edit both throw
        // IllegalStateException.
        cache.close();
        cache.close();
        assertFalse(new File(dir, "fresh.0.tmp").exists());
        assertThrows(IllegalStateException.class, () -> cache.get("kept"));
        assertThrows(IllegalStateException.class, () -> cache.edit("kept"));

        // Closing aborted both edits. After reopening, only kept remains, with no editor and its
        // committed length 3, and fresh, never committed, is gone.
        DefaultDiskLruCache reopened = new DefaultDiskLruCache(dir, true, Runnable::run);
        reopened.readJournal();
        assertEquals(Arrays.asList("kept"), new ArrayList<>(reopened.lruEntries.keySet()));
        assertNull(reopened.lruEntries.get("kept").currentEditor);
        assertEquals(3, reopened.lruEntries.get("kept").lengths[0]);
    }

    @Test
    public void deleteContentsEmptiesTheDirectoryTreeButKeepsTheDirectory() throws IOException {
        File dir = tmp.newFolder();
        new File(dir, "a.0").createNewFile();
        File sub = new File(dir, "sub");
        sub.mkdir();
        new File(sub, "b.0").createNewFile();
        // deleteContents recurses into sub, deleting b.0 and sub itself, but leaves dir in place.
        // A path that is not a directory gives IllegalArgumentException.
        DefaultDiskLruCache.deleteContents(dir);
        assertTrue(dir.isDirectory());
        assertEquals(0, dir.list().length);
        assertThrows(IllegalArgumentException.class, () -> DefaultDiskLruCache.deleteContents(new File(dir, "missing")));
    }

    @Test
    public void replayDropsRemovedKeysAcceptsCrLfIgnoresAnUnfinishedLineAndRejectsMalformedLines() throws IOException {
        File dir = tmp.newFolder();
        // Worked trace: CLEAN a 3 ends in CRLF and still parses as length 3. b is added, then
        // REMOVE b drops it, and READ a changes only recency. The final CLEAN c 1 has no newline
        // and is ignored. The count of 3 equals the four complete lines read minus the one entry
        // left.
        DefaultDiskLruCache cache = replay(dir, "CLEAN a 3\r\nCLEAN b 4\nREAD a\nREMOVE b\nCLEAN c 1");
        assertEquals(Arrays.asList("a"), new ArrayList<>(cache.lruEntries.keySet()));
        assertEquals(3, cache.lruEntries.get("a").lengths[0]);
        assertEquals(3, cache.redundantOpCount);

        // In order, these lines have a CLEAN with no length, a length that is not a number, one
        // length too many, an unknown WRITE op, and a READ with no key.
        for (String bad : new String[] {"CLEAN a\n", "CLEAN a x\n", "CLEAN a 1 2\n", "WRITE a\n", "READ\n"}) {
            assertThrows(bad, IOException.class, () -> replay(dir, bad));
        }
    }

    @Test
    public void aRebuiltJournalKeepsRecencyOrderAndOpenEdits() throws IOException {
        File dir = tmp.newFolder();
        DefaultDiskLruCache cache = open(dir);
        put(cache, "a", 5);
        put(cache, "b", 7);
        cache.get("a").close();
        cache.edit("c");
        // The rebuild lists entries in recency order: b before a, because reading a made it most
        // recent. c, still being edited, is written as DIRTY with no length.
        cache.rebuildJournal();

        String journal = new String(Files.readAllBytes(new File(dir, "journal").toPath()), StandardCharsets.ISO_8859_1);
        assertEquals(HEADER + "CLEAN b 7\nCLEAN a 5\nDIRTY c\n", journal);
    }

    @Test
    public void manyRedundantLinesCompactTheJournalOnlyOnceTheyAreAtLeastTheEntries() throws IOException {
        File dir = tmp.newFolder();
        DefaultDiskLruCache cache = open(dir);
        put(cache, "a", 1);
        // The 2001 padding entries bring the count to 2002. When the redundant count reaches 2000
        // on the next read, it is still below the entry count, and nothing is compacted.
        for (int i = 0; i < 2001; i++) {
            cache.lruEntries.put("pad" + i, new Entry(cache, "pad" + i));
        }
        cache.redundantOpCount = 1999;
        cache.get("a").close();
        assertEquals(2000, cache.redundantOpCount);

        cache.lruEntries.keySet().removeIf(key -> key.startsWith("pad"));
        // With only a left, the read takes the count from 1999 to 2000, which is at least the
        // single entry. This triggers a rebuild that resets the count to 0.
        cache.redundantOpCount = 1999;
        cache.get("a").close();
        assertEquals(0, cache.redundantOpCount);
        String journal = new String(Files.readAllBytes(new File(dir, "journal").toPath()), StandardCharsets.ISO_8859_1);
        // The compacted journal holds just the one CLEAN line; the READ lines are gone.
        assertEquals(HEADER + "CLEAN a 1\n", journal);
    }

    @Test
    public void removingAnEntryWhoseFileIsAlreadyGoneStillRemovesIt() throws IOException {
        DefaultDiskLruCache cache = open(tmp.newFolder());
        put(cache, "k", 10);
        // The value file is deleted outside the cache first; removeEntry still drops the entry and
        // subtracts its 10 bytes.
        assertTrue(new File(cache.directory, "k.0").delete());
        cache.removeEntry("k");
        assertFalse(cache.lruEntries.containsKey("k"));
        assertEquals(0, cache.size());
    }
}
