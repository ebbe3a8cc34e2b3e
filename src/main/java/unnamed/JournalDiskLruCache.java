/*
 * Keeps a size-bounded cache of files in one directory, one file per key, with an append-only text
 * journal of DIRTY, CLEAN, READ and REMOVE records from which the key index can be restored.
 * readJournal replays that journal into the access-ordered lruEntries map; rebuildJournal rewrites
 * it as one line per live entry and reopens the appending writer, and a null journalWriter means
 * the cache is closed. Writes go through startEdit, which journals DIRTY and gives out one editor
 * per key, then completeEdit, which promotes or discards the temporary file and journals CLEAN or
 * REMOVE. Journal lines beyond the live entries are counted, and once the count reaches 2000 and
 * the number of entries, cleanup runs on the executor to trim the cache to maxSize and rebuild the
 * journal.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.BufferedInputStream;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class JournalDiskLruCache implements DiskLruCache
{
    /**
     * Null once close has run, and every operation that checks it then refuses to work; in this
     * class only rebuildJournal makes it non-null, so the cache cannot be used before that has
     * run.
     */
    public Writer journalWriter;
    /**
     * Journal lines that no longer describe a live entry; get, remove and completeEdit raise it,
     * readJournal sets it from the replayed line count, and cleanup resets it to zero after a
     * rebuild.
     */
    public int redundantOpCount;
    /**
     * Sum of the lengths of the committed entry files; completeEdit and remove adjust it, and
     * trimToSize evicts entries while it is above maxSize.
     */
    public long size;
    /**
     * Access-ordered, so iteration starts at the least recently read or written key; trimToSize
     * evicts from that head, and rebuildJournal writes entries in this order so that a replay
     * restores it.
     */
    final LinkedHashMap lruEntries;
    private long nextSequenceNumber;
    private final Callable cleanupCallable;
    public final File directory;
    private final int appVersion;
    public final File journalFile;
    public final File journalFileTmp;
    private final long maxSize;
    private final Executor executor;
    private final boolean serial;

    /**
     * When serial is true, cleanup runs on the caller's executor behind a SerialExecutor;
     * otherwise the cache makes its own pool with no core thread, at most one worker and a
     * 60-second idle timeout, so cleanups never run in parallel.
     */
    public JournalDiskLruCache(File directory, boolean serial, Executor executor) 
    {
        this.size = 0L;
        this.lruEntries = new LinkedHashMap<>(0, 0.75f, true);
        this.nextSequenceNumber = 0L;
        this.cleanupCallable = new CacheTrimTask(this);
        this.directory = directory;
        // Written as the third journal header line and required to match when the journal is read
        // back, so a journal holding a different value is rejected.
        this.appVersion = 539296001;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
        // Byte limit that size is held to by trimToSize and compared with in completeEdit.
        this.maxSize = 262144000L;
        if (serial)
            this.executor = new SerialExecutor(executor);
        else
            this.executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // scheduleCleanup decides from this flag whether the executor may be cast to
        // ExecutorService, so it must stay tied to the branch above.
        this.serial = serial;
    }

    /**
     * Depth-first: the contents of each subdirectory are removed before the subdirectory itself,
     * because File.delete fails on a non-empty directory. The first file that cannot be deleted
     * ends the walk with an IOException, leaving whatever was deleted before it gone.
     */
    public static void deleteContents(File dir) throws IOException 
    {
        final File[] listFiles = dir.listFiles();
        if (listFiles != null) 
        {
            File file;
            for (int i = 0; i < listFiles.length; ++i) 
            {
                file = listFiles[i];
                if (file.isDirectory()) 
                    deleteContents(file);
                if (!file.delete()) 
                    throw new IOException("failed to delete file: ".concat(String.valueOf(String.valueOf(file))));
            }
            return;
        }
        // listFiles returns null when the path is not a directory or cannot be listed, and both
        // cases end here.
        throw new IllegalArgumentException("not a directory: ".concat(String.valueOf(String.valueOf(dir))));
    }

    /**
     * Reads bytes one at a time up to a line feed and drops one trailing carriage return, so both
     * LF and CRLF journals parse. Each byte becomes one char, which suits the ASCII the journal is
     * written in. End of stream before a line feed throws EOFException even when part of a line
     * was read, and readJournal uses this to end its loop, so an unterminated last line is
     * dropped.
     */
    private static String readAsciiLine(InputStream is) throws IOException 
    {
        final StringBuilder sb = new StringBuilder(80);
        int int1;
        while (true) 
        {
            int1 = is.read();
            if (int1 == -1) 
                break;
            if (int1 == 10) 
            {
                final int length = sb.length();
                if (length > 0 && sb.charAt(length - 1) == '\r') 
                    sb.setLength(length - 1);
                return sb.toString();
            }
            sb.append((char)int1);
        }
        throw new EOFException();
    }

    private final void scheduleCleanup() 
    {
        // The serial executor only takes Runnables, so the cleanup method is wrapped; the pool
        // built by the constructor accepts the prepared Callable instead.
        if (this.serial)
            this.executor.execute(TaskWrapper.wrap(this::cleanupAndLogExceptions));
        else
            ((ExecutorService)this.executor).submit(this.cleanupCallable);
    }

    /**
     * Returns null when the key already has an editor, so at most one editor exists per key. The
     * DIRTY record is flushed before the editor is handed out, so a journal that ends mid-edit
     * still shows the key as dirty when it is replayed.
     */
    private final CacheEditor startEdit(String key) throws IOException 
    {
        synchronized (this) 
        {
            if (this.journalWriter != null) 
            {
                validateKey(key);
                LinkedHashMap lruEntries = this.lruEntries;
                CacheEntry entry = (CacheEntry) lruEntries.get(key);
                if (entry == null) 
                {
                    // A new key enters the map before anything is written to disk; if the edit is
                    // then aborted, completeEdit removes it again because it never became
                    // readable.
                    entry = new CacheEntry(this, key);
                    lruEntries.put(key, entry);
                } 
                else 
                {
                    if (entry.currentEditor != null) 
                        return null;
                }
                CacheEditor result = new CacheEditor(this, entry);
                entry.currentEditor = result;
                this.journalWriter.write(StringConcat.concatCharPrefix((byte)10, key, "DIRTY "));
                this.journalWriter.flush();
                return result;
            }
            throw new IllegalStateException("cache is closed");
        }
    }

    /**
     * Journal records are split on spaces and end at line feeds, so a key holding a space, CR or
     * LF would break parsing on replay; such keys are rejected before any journaling.
     */
    private static final void validateKey(String key) 
    {
        if (!key.contains(" ") && !key.contains("\n") && !key.contains("\r")) 
            return;
        throw new IllegalArgumentException(StringConcat.concatCharPrefix((byte)34, key, "keys must not contain spaces or newlines: \""));
    }

    @Override
    public final synchronized long size() 
    {
        return this.size;
    }

    /**
     * Gives null when the key is unknown, has never been committed, or its file has gone missing,
     * instead of throwing. The trace section is closed on both the normal and the failing path,
     * and a failure while closing it is attached to the original throwable as suppressed.
     */
    @Override
    public final synchronized FileSnapshot get(String key) throws IOException 
    {
        final Closeable section = TraceSections.startSection(ThumbnailTraceEvent.DISK_LRU_CACHE_GET);
        FileSnapshot result = null;
        try 
        {
            if (this.journalWriter == null) 
            {
                throw new IllegalStateException("cache is closed");
            }
            validateKey(key);
            // The access-ordered map moves the key to the most recently used end here, even when
            // no snapshot is returned.
            final CacheEntry entry = (CacheEntry) this.lruEntries.get(key);
            FileInputStream fi;
            if (entry != null && entry.readable) 
            {
                try 
                {
                    fi = new FileInputStream(new File(entry.cache.directory, String.valueOf(entry.key).concat(".0")));
                } 
                catch (FileNotFoundException ex) 
                {
                    fi = null;
                }
                if (fi != null) 
                {
                    this.redundantOpCount++;
                    // Appended to the buffer without a flush; it reaches the file at the next
                    // flushJournal, rebuild or close.
                    this.journalWriter.append("READ " + key + "\n");
                    // Both limits must be met, so a small cache does not rebuild its journal after
                    // every 2000 reads: with 5000 entries the rebuild waits until 5000 redundant
                    // lines have built up.
                    if (this.redundantOpCount >= 2000) 
                    {
                        if (this.redundantOpCount >= this.lruEntries.size()) 
                        {
                            this.scheduleCleanup();
                        }
                    }
                    result = new FileSnapshot(fi);
                }
            }
        } 
        catch (Throwable t6) 
        {
            try 
            {
                section.close();
            } 
            catch (Throwable t4) 
            {
                t6.addSuppressed(t4);
            }
            throw t6;
        }
        section.close();
        return result;
    }

    @Override
    public final Editor edit(String key) throws IOException 
    {
        return this.startEdit(key);
    }

    @Override
    public final void close() throws IOException 
    {
        synchronized (this) 
        {
            if (this.journalWriter == null) 
                return;
            // The values are copied first because aborting an edit on an entry that was never
            // committed removes it from lruEntries, which would break iteration over the live map.
            for (final Object item : new ArrayList(this.lruEntries.values())) 
            {
                final CacheEditor currentEditor = ((CacheEntry) item).currentEditor;
                if (currentEditor != null) 
                {
                    JournalDiskLruCache cache = currentEditor.cache;
                    // Each open edit is aborted, which deletes its temporary file and journals
                    // CLEAN or REMOVE for the key.
                    cache.completeEdit(currentEditor, false);
                }
            }
            // Trimming comes before the writer is closed, since remove journals through that
            // writer and fails once it is null.
            this.trimToSize();
            this.journalWriter.close();
            this.journalWriter = null;
        }
    }

    /**
     * Runs on the executor. The closed check inside the lock makes a cleanup that was queued
     * before close harmless.
     */
    public final void cleanupAndLogExceptions() 
    {
        synchronized (this) 
        {
            if (this.journalWriter == null) 
                return;
            try 
            {
                final Closeable section = TraceSections.startSection(ThumbnailTraceEvent.DISK_LRU_CACHE_CLEANUP_AND_LOG_EXCEPTIONS);
                try 
                {
                    this.trimToSize();
                    // Repeats the thresholds that scheduled this task, since another cleanup may
                    // already have rebuilt the journal in the meantime.
                    if (this.redundantOpCount >= 2000 && this.redundantOpCount >= this.lruEntries.size()) 
                    {
                        this.rebuildJournal();
                        this.redundantOpCount = 0;
                    }
                } 
                catch (Throwable t) 
                {
                    try 
                    {
                        section.close();
                    } 
                    catch (Throwable t2) { t.addSuppressed(t2); } 
                    // Exceptions other than IOException pass on to the executor; only IOException
                    // is logged below.
                    throw t;
                }
                section.close();
            } 
            catch (IOException e) 
            {
                StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "SingleValueDiskLruCache cleanup error: ",
                        "com/google/android/libraries/youtube/common/network/volley/cache/SingleValueDiskLruCache",
                        "cleanupAndLogExceptions", '\u0123', "SingleValueDiskLruCache.java", e);
            }
        }
    }

    /**
     * The flag is true to commit the edit and false to abort it. Committing moves key.0.tmp to
     * key.0 and updates size by the change in length; aborting deletes the temporary file. The
     * editor must still be the entry's current one, otherwise IllegalStateException.
     */
    public final synchronized void completeEdit(final CacheEditor editor, final boolean b) throws IOException 
    {
        final CacheEntry entry = editor.entry;
        if (entry.currentEditor != editor) 
        {
            throw new IllegalStateException();
        }
        JournalDiskLruCache cache = entry.cache;
        String key = entry.key;
        final File file = new File(cache.directory, String.valueOf(key).concat(".0.tmp"));

        boolean b3;
        File to;
        if (file.exists()) 
        {
            b3 = true;
        } 
        else 
        {
            b3 = false;
        }

        // The first commit of a key needs a written temporary file. Without one the edit is
        // aborted first, which drops the entry and journals REMOVE, and then the call fails.
        if (b && !entry.readable) 
        {
            if (!b3) 
            {
                final CacheEditor editor2 = editor;
                JournalDiskLruCache cache2;
                final CacheEditor editor3 = editor;
                cache2 = editor2.cache;
                cache2.completeEdit(editor3, false);
                throw new IllegalStateException("edit didn't create file 0");
            }
            b3 = true;
        }

        // A commit of an entry that was already readable but left no temporary file falls through
        // both branches, so the old file and length stay and CLEAN is journaled again.
        if (!b) 
        {
            if (b3) 
            {
                if (!file.delete()) 
                {
                    throw new IOException();
                }
            }
        } 
        else if (b3) 
        {
            to = new File(cache.directory, String.valueOf(key).concat(".0"));
            file.renameTo(to);
            final long length = entry.length;
            entry.length = to.length();
            // For example, size 1000 with the old length 100 and a new file of 150 bytes gives
            // 1000 - 100 + 150 = 1050.
            this.size = this.size - length + entry.length;
        }

        ++this.redundantOpCount;
        entry.currentEditor = null;
        // Only an aborted edit of a key that was never committed removes the entry; aborting an
        // edit of a readable entry keeps the old value and journals CLEAN with its current length.
        if (!entry.readable && !b) 
        {
            this.lruEntries.remove(key);
            this.journalWriter.write(StringConcat.concatCharPrefix((byte)10, key, "REMOVE "));
        } 
        else 
        {
            entry.readable = true;
            this.journalWriter.write("CLEAN " + key + " " + entry.length + '\n');
            if (b) 
                ++this.nextSequenceNumber;
        }
        this.flushJournal();
        // Cleanup is scheduled when the cache is still over its limit or when both journal
        // thresholds are met.
        if (this.size <= this.maxSize) 
        {
            if (this.redundantOpCount < 2000 || this.redundantOpCount < this.lruEntries.size()) 
                return;
        }
        this.scheduleCleanup();
    }

    /**
     * Trims before flushing, so any REMOVE records caused by eviction are flushed together with
     * the record that triggered them.
     */
    public final synchronized void flushJournal() throws IOException 
    {
        if (this.journalWriter != null) 
        {
            this.trimToSize();
            this.journalWriter.flush();
            return;
        }
        throw new IllegalStateException("cache is closed");
    }

    /**
     * Needs the journal file to exist, otherwise FileNotFoundException is thrown before parsing
     * starts. The five header lines are a fixed magic line, format version 1, appVersion, value
     * count 1 and an empty line. An IOException raised during parsing leaves the entries read so
     * far in lruEntries. The journal writer is not opened here.
     */
    public final void readJournal() throws IOException 
    {
        final BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(this.journalFile), 8192);
        try 
        {
            final String magic = readAsciiLine(bufferedInputStream);
            final String version = readAsciiLine(bufferedInputStream);
            final String appVersionString = readAsciiLine(bufferedInputStream);
            final String valueCount = readAsciiLine(bufferedInputStream);
            final String blank = readAsciiLine(bufferedInputStream);
            if (!"com.google.android.libraries.youtube.common.cache".equals(magic) || !"1".equals(version) || !Integer.toString(this.appVersion).equals(appVersionString) || !"1".equals(valueCount) || !blank.isEmpty()) 
            {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", " + valueCount + ", " + blank + "]");
            }
            // The flag chooses between a hand-written parser and a split-based one; both accept
            // the same well-formed records.
            boolean fastParse = false;
            final FlagBuffer flags = TraceFlagsHolder.flags;
            if (flags != null) 
            {
                final int startupValue = StartupConstants.VALUE;
                fastParse = flags.has(1073830524);
            }
            int lineCount = 0;
            try 
            {
                while (true) 
                {
                    final String line = readAsciiLine(bufferedInputStream);
                    if (fastParse) 
                    {
                        // The third character tells CLEAN, READ, DIRTY and REMOVE apart
                        final char c = line.length() < 6 ? ' ' : line.charAt(2);
                        int prefixLength;
                        if (c == 'E' && line.startsWith("CLEAN ")) 
                            prefixLength = 6;
                        else if (c == 'A' && line.startsWith("READ ")) 
                            prefixLength = 5;
                        else if (c == 'R' && line.startsWith("DIRTY ")) 
                            prefixLength = 6;
                        else if (c == 'M' && line.startsWith("REMOVE ")) 
                            prefixLength = 7;
                        else 
                            prefixLength = 0;

                        // The key ends at the next space; only CLEAN may have one, since its
                        // length follows it.
                        int keyEnd = prefixLength == 0 ? -1 : line.indexOf(32, prefixLength);
                        final boolean hasSize = keyEnd != -1;
                        if (keyEnd == -1) 
                        {
                            keyEnd = line.length();
                        }
                        // Only CLEAN lines carry a size after the key
                        if (prefixLength == 0 || keyEnd <= prefixLength || (c == 'E') != hasSize) 
                        {
                            throw new IOException("unexpected journal line: ".concat(line));
                        }
                        final String key = line.substring(prefixLength, keyEnd);
                        final LinkedHashMap lruEntries = this.lruEntries;
                        if (c == 'M') 
                        {
                            lruEntries.remove(key);
                        } 
                        else 
                        {
                            // A READ or DIRTY line for an unknown key still creates an entry,
                            // which stays unreadable until a CLEAN line follows.
                            CacheEntry entry = (CacheEntry) lruEntries.get(key);
                            if (entry == null) 
                            {
                                entry = new CacheEntry(this, key);
                                lruEntries.put(key, entry);
                            }
                            if (c == 'E') 
                            {
                                int pos = keyEnd + 1;
                                // Rejects a third space and an empty size field, such as "CLEAN
                                // abc ".
                                if (line.indexOf(32, pos) != -1 || pos >= line.length()) 
                                {
                                    throw new IOException("unexpected journal line: ".concat(line));
                                }
                                long length = 0L;
                                for (; pos < line.length(); pos++) 
                                {
                                    final int digit = line.charAt(pos) - '0';
                                    // The bound is Long.MAX_VALUE / 10, so multiplying by ten
                                    // cannot overflow; the next check catches an overflow from
                                    // adding the digit. Example: "CLEAN abc 42" has the key "abc"
                                    // and reads 4 and then 42.
                                    if (digit < 0 || digit > 9 || length > 922337203685477580L) 
                                    {
                                        throw new IOException("unexpected journal line: ".concat(line));
                                    }
                                    final long shifted = length * 10L;
                                    if (shifted > Long.MAX_VALUE - digit) 
                                    {
                                        throw new IOException("unexpected journal line: ".concat(line));
                                    }
                                    length = shifted + digit;
                                }
                                entry.length = length;
                                entry.readable = true;
                                entry.currentEditor = null;
                            } 
                            else if (c == 'R') 
                            {
                                // Unlike the split-based parser, this one keeps an editor that
                                // already exists.
                                if (entry.currentEditor == null) 
                                {
                                    entry.currentEditor = new CacheEditor(this, entry);
                                }
                            } 
                            else if (c != 'A') 
                            {
                                throw new IOException("unexpected journal line: ".concat(line));
                            }
                        }
                    }
                    else 
                    {
                        // String.split drops trailing empty strings, so a trailing space does not
                        // add a token, while a doubled space adds an empty one and changes the
                        // token count.
                        final String[] split = line.split(" ");
                        final int length3 = split.length;
                        if (length3 < 2) 
                        {
                            throw new IOException("unexpected journal line: ".concat(line));
                        }
                        final CharSequence charSequence = split[1];
                        if (split[0].equals("REMOVE") && length3 == 2) 
                        {
                            this.lruEntries.remove(charSequence);
                        } 
                        else 
                        {
                            final LinkedHashMap lruEntries2 = this.lruEntries;
                            final CacheEntry entry3 = (CacheEntry) lruEntries2.get(charSequence);
                            CacheEntry entry4;
                            if (entry3 == null) 
                            {
                                entry4 = new CacheEntry(this, (String) charSequence);
                                lruEntries2.put(charSequence, entry4);
                            } 
                            else 
                            {
                                entry4 = entry3;
                            }

                            if (split[0].equals("CLEAN") && length3 == 3) 
                            {
                                entry4.readable = true;
                                entry4.currentEditor = null;
                                final String s4 = split[2];
                                try 
                                {
                                    // Long.parseLong also takes a leading sign, which the digit
                                    // loop above does not.
                                    final long key = Long.parseLong(s4);
                                    entry4.length = key;
                                } 
                                catch (NumberFormatException n13) 
                                {
                                    throw new IOException("unexpected journal line: ".concat(String.valueOf(s4)), n13);
                                }
                            } 
                            else 
                            {
                                if (split[0].equals("DIRTY") && length3 == 2) 
                                {
                                    entry4.currentEditor = new CacheEditor(this, entry4);
                                } 
                                else 
                                {
                                    if (!split[0].equals("READ") || length3 != 2) 
                                    {
                                        throw new IOException("unexpected journal line: ".concat(line));
                                    }
                                }
                            }
                        }
                    }
                    ++lineCount;
                }
            }
            catch (EOFException ex2) 
            {
                // End of file is the normal way out. Each live entry needs one line, so the rest
                // are redundant: 10 record lines with 3 surviving entries give 7.
                this.redundantOpCount = lineCount - this.lruEntries.size();
            }
        } 
        finally 
        {
            try 
            {
                bufferedInputStream.close();
            } 
            catch (IOException ex3) {}
        }
    }

    /**
     * Writes the header and one DIRTY or CLEAN line per entry to journal.tmp, then renames it over
     * the journal. The finally block reopens an appending writer even when writing fails, so the
     * cache keeps working with the old or the new journal.
     */
    public final synchronized void rebuildJournal() throws IOException 
    {
        Writer journalWriter = this.journalWriter;
        if (journalWriter != null) 
        {
            journalWriter.close();
        }
        final File journalFileTmp = this.journalFileTmp;
        try 
        {
            final Writer writer = new BufferedWriter(new FileWriter(journalFileTmp), 8192);
            try 
            {
                writer.write("com.google.android.libraries.youtube.common.cache");
                writer.write("\n");
                writer.write("1");
                writer.write("\n");
                writer.write(Integer.toString(this.appVersion));
                writer.write("\n");
                writer.write("1\n\n");
                for (final CacheEntry entry : (Collection<CacheEntry>) this.lruEntries.values()) 
                {
                    if (entry.currentEditor != null) 
                    {
                        // An entry that is being edited is kept as DIRTY only, so a later replay
                        // does not treat it as readable unless its CLEAN record is added after
                        // this.
                        writer.write("DIRTY " + entry.key + '\n');
                    } 
                    else 
                    {
                        writer.write("CLEAN " + entry.key + ' ' + entry.length + '\n');
                    }
                }
            } 
            finally 
            {
                writer.close();
            }
            journalFileTmp.renameTo(this.journalFile);
        } 
        finally 
        {
            this.journalWriter = new BufferedWriter(new FileWriter(this.journalFile, true), 8192);
        }
    }

    /**
     * Not synchronized itself; every caller in this class holds the lock, and remove takes it
     * again reentrantly. Each pass evicts the least recently used key at the head of the map.
     */
    public final void trimToSize() throws IOException 
    {
        while (this.size > this.maxSize) 
        {
            final Map.Entry entry = (Map.Entry) this.lruEntries.entrySet().iterator().next();
            this.remove((String) entry.getKey());
        }
    }

    /**
     * Does nothing for unknown keys or keys that are being edited. If the file cannot be deleted
     * it throws before size or the journal change, so the index still lists the entry.
     */
    public final void remove(String key) throws IOException 
    {
        synchronized (this) 
        {
            if (this.journalWriter != null) 
            {
                validateKey(key);
                LinkedHashMap lruEntries = this.lruEntries;
                CacheEntry entry = (CacheEntry) lruEntries.get(key);
                if (entry != null) 
                {
                    if (entry.currentEditor == null) 
                    {
                        final JournalDiskLruCache cache = entry.cache;
                        final File file = new File(cache.directory, String.valueOf(entry.key).concat(".0"));
                        if (!file.delete()) 
                        {
                            throw new IOException("failed to delete ".concat(String.valueOf(file.toString())));
                        }
                        // Length is zeroed as well as subtracted from size, so later size
                        // arithmetic on the same entry object cannot count it twice.
                        this.size -= entry.length;
                        entry.length = 0L;
                        this.redundantOpCount++;
                        // Buffered without a flush, like READ records; callers such as
                        // flushJournal, close and cleanup flush or close the writer afterwards.
                        this.journalWriter.append(StringConcat.concatCharPrefix((byte)10, key, "REMOVE "));
                        lruEntries.remove(key);
                        if (this.redundantOpCount >= 2000 && this.redundantOpCount >= lruEntries.size()) 
                        {
                            this.scheduleCleanup();
                            return;
                        }

                    }
                }
            } 
            else 
            {
                throw new IllegalStateException("cache is closed");
            }
        }
    }
}
