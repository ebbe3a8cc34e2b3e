/*
 * Keeps a size-bounded disk cache with one file per string key in a directory, and records every
 * change as a text line in an append-only journal so the index can be rebuilt after a restart.
 * readJournal replays the journal into lruEntries. rebuildJournal writes a compact copy and opens
 * journalWriter; until then get, edit and removeEntry throw as if the cache were closed. An edit
 * runs startEdit, then EditorImpl writes key.0.tmp, then completeEdit renames it and updates size.
 * State is guarded by this object's monitor, and trimming and journal compaction run on the
 * executor chosen in the constructor.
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
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class DefaultDiskLruCache implements DiskLruCache {
    public final File directory;
    /**
     * Written as the third journal header line and checked against it on replay; a mismatch makes
     * readJournal reject the journal.
     */
    private final int magic;
    public final File journalFile;
    public final File journalFileTmp;
    public final int valueCount;
    /**
     * Sum of the recorded lengths of committed files, in bytes; it is compared with maxSize to
     * decide on eviction.
     */
    public long size;
    /**
     * Null until rebuildJournal opens it and again after close; guarded methods treat null as a
     * closed cache.
     */
    public Writer journalWriter;
    /**
     * Access-ordered, so iteration starts at the least recently read or written key, and
     * trimToSize evicts that key first.
     */
    final LinkedHashMap<String, Entry> lruEntries;
    /**
     * Counts journal lines a rebuild would drop (reads, superseded commits, removals); once it
     * reaches 2000 and at least the entry count, cleanup rewrites the journal and resets it.
     */
    public int redundantOpCount;
    private final long maxSize;
    private final Executor executor;
    /**
     * Chooses both the executor kind and, in scheduleCleanup, which cleanup routine runs.
     */
    private final boolean serialExecution;
    private long nextSequenceNumber;
    private final Callable cleanupCallable;

    public DefaultDiskLruCache(File directory, boolean serialExecution, Executor executor) {
        this.size = 0L;
        this.lruEntries = new LinkedHashMap<>(0, 0.75f, true);
        this.nextSequenceNumber = 0L;
        this.cleanupCallable = new TrimTask(this);
        this.directory = directory;
        this.magic = 539296001;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
        // Each key stores a single value file, key.0, which is written as key.0.tmp while an edit
        // is open.
        this.valueCount = 1;
        // 262144000 bytes is 250 × 1024 × 1024, so trimming starts once committed files pass 250
        // MiB.
        this.maxSize = 262144000L;
        // Serial mode sends tasks through the given executor; otherwise a private pool with at
        // most one thread, no core thread and a 60-second keep-alive runs cleanups one at a time.
        if (serialExecution) {
            this.executor = new SerialExecutor(executor);
        } else {
            this.executor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue());
        }
        this.serialExecution = serialExecution;
    }

    /**
     * Deletes everything under the directory depth-first but keeps the directory itself. listFiles
     * gives null for a non-directory or an unreadable one, which is reported as
     * IllegalArgumentException. The first file that cannot be deleted aborts with IOException and
     * leaves later files in place.
     */
    public static void deleteContents(File file) throws IOException {
        File[] listFiles = file.listFiles();
        if (listFiles == null) {
            throw new IllegalArgumentException("not a directory: ".concat(String.valueOf(file)));
        }
        for (int i = 0; i < listFiles.length; i++) {
            File file2 = listFiles[i];
            if (file2.isDirectory()) {
                deleteContents(file2);
            }
            if (!file2.delete()) {
                throw new IOException("failed to delete file: ".concat(String.valueOf(file2)));
            }
        }
    }

    /**
     * Reads one byte at a time up to '\n' and drops a trailing '\r', so "CLEAN k 5\r\n" yields
     * "CLEAN k 5". Each byte becomes one char. End of stream, even mid-line, throws EOFException,
     * which readJournal uses as its normal stop.
     */
    private static String readJournalLine(InputStream inputStream) throws IOException {
        StringBuilder stringBuilder = new StringBuilder(80);
        while (true) {
            int read = inputStream.read();
            if (read == -1) {
                throw new EOFException();
            } else if (read == 10) {
                read = stringBuilder.length();
                if (read > 0 && stringBuilder.charAt(read - 1) == '\r') {
                    stringBuilder.setLength(read - 1);
                }
                return stringBuilder.toString();
            } else {
                stringBuilder.append((char) read);
            }
        }
    }

    /**
     * The cast holds because the non-serial constructor branch builds a ThreadPoolExecutor; both
     * paths trim and may compact the journal under the cache lock.
     */
    private final void scheduleCleanup() {
        if (this.serialExecution) {
            this.executor.execute(TaskWrapper.wrap(this::cleanupAndLogExceptions));
        } else {
            ((ExecutorService) this.executor).submit(this.cleanupCallable);
        }
    }

    /**
     * Creates the entry on its first edit, so the map knows the key before any data exists, and
     * returns null rather than a second editor when one is already open. The DIRTY line is flushed
     * at once, so a replay marks the edit unfinished if no commit follows.
     */
    private final EditorImpl startEdit(String str) throws IOException {
        synchronized (this) {
            if (this.journalWriter == null) {
                throw new IllegalStateException("cache is closed");
            }
            validateKey(str);
            Entry entry = (Entry) this.lruEntries.get(str);
            if (entry == null) {
                entry = new Entry(this, str);
                this.lruEntries.put(str, entry);
            } else if (entry.currentEditor != null) {
                return null;
            }
            EditorImpl editor = new EditorImpl(this, entry);
            entry.currentEditor = editor;
            this.journalWriter.write("DIRTY " + str + "\n");
            this.journalWriter.flush();
            return editor;
        }
    }

    /**
     * Keys are space-separated fields on newline-terminated journal lines, so a space, '\n' or
     * '\r' in a key would break parsing.
     */
    private static final void validateKey(String str) {
        if (str.contains(" ") || str.contains("\n") || str.contains("\r")) {
            throw new IllegalArgumentException("keys must not contain spaces or newlines: \"" + str + "\"");
        }
    }

    @Override
    public final synchronized long size() {
        return this.size;
    }

    @Override
    public final synchronized SnapshotImpl get(String str) throws IOException {
        try (Closeable startSection = TraceSections.startSection(ThumbnailTraceEvent.DISK_LRU_CACHE_GET)) {
            if (this.journalWriter == null) {
                throw new IllegalStateException("cache is closed");
            }
            validateKey(str);
            Entry entry = (Entry) this.lruEntries.get(str);
            if (entry == null || !entry.readable) {
                return null;
            }
            InputStream[] streams = new InputStream[this.valueCount];
            for (int i = 0; i < this.valueCount; i++) {
                try {
                    streams[i] = new FileInputStream(entry.fileForIndex(i));
                } catch (FileNotFoundException e) {
                    return null;
                }
            }
            // A READ only changes recency, so it counts as redundant.
            this.redundantOpCount++;
            this.journalWriter.append("READ " + str + "\n");
            // Uses the same test as the cleanup routines, so a task is queued only when it would
            // rebuild the journal.
            if (this.redundantOpCount >= 2000 && this.redundantOpCount >= this.lruEntries.size()) {
                scheduleCleanup();
            }
            return new SnapshotImpl(streams);
        }
    }

    @Override
    public final Editor edit(String str) throws IOException {
        return startEdit(str);
    }

    @Override
    public final void close() throws IOException {
        synchronized (this) {
            if (this.journalWriter != null) {
                // Iterates over a copy because aborting the edit of a never-committed entry
                // removes that entry from lruEntries.
                for (Entry entry : new ArrayList<>(this.lruEntries.values())) {
                    if (entry.currentEditor != null) {
                        EditorImpl editor = entry.currentEditor;
                        editor.cache.completeEdit(editor, false);
                    }
                }
                // Trimming first puts the final eviction lines into the journal; afterwards the
                // null writer marks the cache closed, and a second close does nothing.
                trimToSize();
                this.journalWriter.close();
                this.journalWriter = null;
            }
        }
    }

    /**
     * Cleanup for serial mode: it catches and logs IOException from trimming or rebuilding instead
     * of passing it to the executor, and does nothing once the cache is closed.
     */
    public final void cleanupAndLogExceptions() {
        synchronized (this) {
            if (this.journalWriter != null) {
                try (Closeable startSection = TraceSections.startSection(ThumbnailTraceEvent.DISK_LRU_CACHE_CLEANUP_AND_LOG_EXCEPTIONS)) {
                    trimToSize();
                    // Both limits must hold: 2500 redundant lines with 3000 entries do not
                    // rebuild, but 2500 with 1000 entries do.
                    if (this.redundantOpCount >= 2000) {
                        if (this.redundantOpCount >= this.lruEntries.size()) {
                            rebuildJournal();
                            this.redundantOpCount = 0;
                        }
                    }
                } catch (IOException e) {
                    LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "DefaultDiskLruCache cleanup error: ",
                            "com/google/android/libraries/youtube/common/network/volley/cache/DefaultDiskLruCache",
                            "cleanupAndLogExceptions", '\u0140', "DefaultDiskLruCache.java", e);
                }
            }
        }
    }

    /**
     * Finishes or aborts an edit, and only the entry's current editor may do so. On success the
     * temporary file replaces the value file; on abort the temporary file is deleted. The entry
     * then stays, with a CLEAN line, if it was readable or has just been committed; otherwise it
     * is dropped with a REMOVE line.
     */
    public final synchronized void completeEdit(EditorImpl editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        int i;
        // A first commit must have produced the temporary file; otherwise the edit is aborted
        // before throwing, so the key is not left locked.
        if (success && !entry.readable) {
            for (i = 0; i < this.valueCount; i++) {
                if (!new File(entry.cache.directory, entry.key + "." + i + ".tmp").exists()) {
                    editor.cache.completeEdit(editor, false);
                    throw new IllegalStateException("edit didn't create file 0");
                }
            }
        }
        for (i = 0; i < this.valueCount; i++) {
            File tmpFile = new File(entry.cache.directory, entry.key + ".0.tmp");
            if (success) {
                if (tmpFile.exists()) {
                    File file = entry.fileForIndex(0);
                    tmpFile.renameTo(file);
                    long oldLength = entry.lengths[0];
                    long newLength = file.length();
                    entry.lengths[0] = newLength;
                    // Size moves by the difference: replacing a 100-byte value with 250 bytes in a
                    // 1000-byte cache gives 1150.
                    this.size = this.size - oldLength + newLength;
                }
            } else if (tmpFile.exists() && !tmpFile.delete()) {
                throw new IOException();
            }
        }
        this.redundantOpCount++;
        entry.currentEditor = null;
        // Aborting an edit of an existing value keeps the old file and writes CLEAN again;
        // aborting the first edit of a new key leaves nothing readable, so the key is forgotten.
        if (entry.readable || success) {
            entry.readable = true;
            this.journalWriter.write("CLEAN " + entry.key + entry.lengthsToString() + "\n");
            if (success) {
                this.nextSequenceNumber++;
            }
        } else {
            this.lruEntries.remove(entry.key);
            this.journalWriter.write("REMOVE " + entry.key + "\n");
        }
        // flushJournal trims first, so the size test below can only still be over the limit when
        // every remaining entry is being edited.
        flushJournal();
        if (this.size > this.maxSize
                || (this.redundantOpCount >= 2000 && this.redundantOpCount >= this.lruEntries.size())) {
            scheduleCleanup();
        }
    }

    /**
     * Trims before flushing, so eviction REMOVE lines go out in the same flush as the caller's
     * line.
     */
    public final synchronized void flushJournal() throws IOException {
        if (this.journalWriter == null) {
            throw new IllegalStateException("cache is closed");
        }
        trimToSize();
        this.journalWriter.flush();
    }

    /**
     * Replays the journal into lruEntries. The header must match the fixed name, version "1",
     * magic and valueCount, then a blank line. Each following line then creates, updates or
     * removes an entry until end of stream. A malformed header or line throws IOException. Unlike
     * the later map changes, this method is not synchronized.
     */
    public final void readJournal() throws IOException {
        InputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(this.journalFile), 8192);
        try {
            String magicLine = readJournalLine(bufferedInputStream);
            String versionLine = readJournalLine(bufferedInputStream);
            String appVersionLine = readJournalLine(bufferedInputStream);
            String valueCountLine = readJournalLine(bufferedInputStream);
            String blankLine = readJournalLine(bufferedInputStream);
            if ("com.google.android.libraries.youtube.common.cache".equals(magicLine) && "1".equals(versionLine) && Integer.toString(this.magic).equals(appVersionLine) && Integer.toString(this.valueCount).equals(valueCountLine)) {
                if ("".equals(blankLine)) {
                    boolean has;
                    // When the flag buffer exists, a trace flag selects the in-place parser below;
                    // both parsers accept CLEAN, READ, DIRTY and REMOVE lines.
                    FlagBuffer flags = TraceFlagsHolder.flags;
                    if (flags != null) {
                        int startupValue = StartupConstants.VALUE;
                        has = flags.has(1073830524);
                    } else {
                        has = false;
                    }
                    int lineCount = 0;
                    try {
                        while (true) {
                            String line = readJournalLine(bufferedInputStream);
                            if (has) {
                                // Parses the line in place instead of splitting it.
                                char command;
                                // The third character tells the commands apart (CLEAN 'E', READ
                                // 'A', DIRTY 'R', REMOVE 'M') and the prefix check confirms it; a
                                // line under six characters cannot hold a command and a key.
                                if (line.length() < 6) {
                                    command = ' ';
                                } else {
                                    command = line.charAt(2);
                                }
                                int keyStart;
                                if (command == 'E' && line.startsWith("CLEAN ")) {
                                    keyStart = 6;
                                } else if (command == 'A' && line.startsWith("READ ")) {
                                    keyStart = 5;
                                } else if (command == 'R' && line.startsWith("DIRTY ")) {
                                    keyStart = 6;
                                } else if (command == 'M' && line.startsWith("REMOVE ")) {
                                    keyStart = 7;
                                } else {
                                    keyStart = 0;
                                }
                                int keyEnd;
                                if (keyStart == 0) {
                                    keyEnd = -1;
                                } else {
                                    // 32 is a space: for CLEAN it ends the key before the lengths,
                                    // and other commands should have none.
                                    keyEnd = line.indexOf(32, keyStart);
                                }
                                int spaceIndex = keyEnd;
                                if (keyEnd == -1) {
                                    keyEnd = line.length();
                                }
                                // Only CLEAN lines carry lengths after the key.
                                if (keyStart == 0 || keyEnd <= keyStart || (command == 'E') != (spaceIndex != -1)) {
                                    throw new IOException("unexpected journal line: ".concat(line));
                                }
                                String key = line.substring(keyStart, keyEnd);
                                if (command == 'M') {
                                    this.lruEntries.remove(key);
                                } else {
                                    Entry entry = (Entry) this.lruEntries.get(key);
                                    if (entry == null) {
                                        entry = new Entry(this, key);
                                        this.lruEntries.put(key, entry);
                                    }
                                    if (command == 'E') {
                                        // With one value, "CLEAN img 1234" has spaceIndex 9, so
                                        // the digits from 10 to the end give lengths[0] = 1234;
                                        // with more values, each field ends at the next space.
                                        int position = spaceIndex + 1;
                                        for (int index = 0; index < this.valueCount; index++) {
                                            int end;
                                            if (index == this.valueCount - 1) {
                                                end = line.length();
                                            } else {
                                                end = line.indexOf(32, position);
                                            }
                                            if (end <= position) {
                                                throw new IOException("unexpected journal line: ".concat(line));
                                            }
                                            long value = 0;
                                            while (position < end) {
                                                int digit = line.charAt(position) - 48;
                                                // The checks before and after multiplying keep the
                                                // value within Long.MAX_VALUE, so an oversized
                                                // length is rejected rather than wrapping negative.
                                                if (digit < 0 || digit > 9 || value > Long.MAX_VALUE / 10) {
                                                    throw new IOException("unexpected journal line: ".concat(line));
                                                }
                                                value *= 10;
                                                if (((long) digit) > Long.MAX_VALUE - value) {
                                                    throw new IOException("unexpected journal line: ".concat(line));
                                                }
                                                value += (long) digit;
                                                position++;
                                            }
                                            entry.lengths[index] = value;
                                            position = end + 1;
                                        }
                                        entry.readable = true;
                                        entry.currentEditor = null;
                                    } else if (command == 'R') {
                                        if (entry.currentEditor == null) {
                                            entry.currentEditor = new EditorImpl(this, entry);
                                        }
                                    } else if (command != 'A') {
                                        throw new IOException("unexpected journal line: ".concat(line));
                                    }
                                }
                            } else {
                                // Splits on single spaces: "CLEAN a 7" gives three fields,
                                // matching valueCount + 2, while a doubled space produces an empty
                                // field that fails the count.
                                String[] split = line.split(" ");
                                if (split.length < 2) {
                                    throw new IOException("unexpected journal line: ".concat(line));
                                }
                                String command = split[0];
                                String key = split[1];
                                if (command.equals("REMOVE") && split.length == 2) {
                                    this.lruEntries.remove(key);
                                } else {
                                    Entry entry2 = (Entry) this.lruEntries.get(key);
                                    if (entry2 == null) {
                                        entry2 = new Entry(this, key);
                                        this.lruEntries.put(key, entry2);
                                    }
                                    if (command.equals("CLEAN") && split.length == this.valueCount + 2) {
                                        entry2.readable = true;
                                        entry2.currentEditor = null;
                                        String[] lengthStrings;
                                        // Both branches copy the same fields after the command and
                                        // key.
                                        if (this.serialExecution) {
                                            lengthStrings = Arrays.copyOfRange(split, 2, split.length);
                                        } else {
                                            lengthStrings = new String[split.length - 2];
                                            System.arraycopy(split, 2, lengthStrings, 0, lengthStrings.length);
                                        }
                                        if (lengthStrings.length != entry2.cache.valueCount) {
                                            throw new IOException("unexpected journal line: " + Arrays.toString(lengthStrings));
                                        }
                                        try {
                                            for (int index = 0; index < lengthStrings.length; index++) {
                                                entry2.lengths[index] = Long.parseLong(lengthStrings[index]);
                                            }
                                        } catch (NumberFormatException e) {
                                            throw new IOException("unexpected journal line: " + Arrays.toString(lengthStrings));
                                        }
                                    } else if (command.equals("DIRTY") && split.length == 2) {
                                        entry2.currentEditor = new EditorImpl(this, entry2);
                                    } else if (!command.equals("READ") || split.length != 2) {
                                        throw new IOException("unexpected journal line: ".concat(line));
                                    }
                                }
                            }
                            // Counts every replayed line, including READ and superseded ones, for
                            // the redundancy figure.
                            lineCount++;
                        }
                    } catch (EOFException e) {
                        // End of stream is the normal exit: 10 lines that leave 3 entries give
                        // redundantOpCount 7.
                        this.redundantOpCount = lineCount - this.lruEntries.size();
                        return;
                    }
                }
            }
            // Reached when any header line fails to match.
            throw new IOException("unexpected journal header: [" + magicLine + ", " + versionLine + ", " + valueCountLine + ", " + blankLine + "]");
        } finally {
            try {
                // Close errors are ignored because the content has already been read or rejected.
                bufferedInputStream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Writes the header and one line per live entry into journal.tmp, then renames it over the
     * journal, which drops READ, REMOVE and superseded lines. Entries still being edited are
     * written as DIRTY, so a replay does not treat half-written files as committed. Entries are
     * written least recently used first, so replay restores the eviction order. The finally block
     * reopens an appending writer even when writing fails.
     */
    public final synchronized void rebuildJournal() throws IOException {
        if (this.journalWriter != null) {
            this.journalWriter.close();
        }
        try {
            File file = this.journalFileTmp;
            Writer bufferedWriter = new BufferedWriter(new FileWriter(file), 8192);
            try {
                bufferedWriter.write("com.google.android.libraries.youtube.common.cache");
                bufferedWriter.write("\n");
                bufferedWriter.write("1");
                bufferedWriter.write("\n");
                bufferedWriter.write(Integer.toString(this.magic));
                bufferedWriter.write("\n");
                bufferedWriter.write(Integer.toString(this.valueCount));
                bufferedWriter.write("\n");
                bufferedWriter.write("\n");
                for (Entry entry : this.lruEntries.values()) {
                    if (entry.currentEditor != null) {
                        bufferedWriter.write("DIRTY " + entry.key + '\n');
                    } else {
                        bufferedWriter.write("CLEAN " + entry.key + entry.lengthsToString() + '\n');
                    }
                }
            } finally {
                bufferedWriter.close();
            }
            // The journal is replaced only after the new copy has been fully written and closed.
            file.renameTo(this.journalFile);
        } finally {
            this.journalWriter = new BufferedWriter(new FileWriter(this.journalFile, true), 8192);
        }
    }

    /**
     * Evicts the least recently used entry that no editor holds until size fits maxSize; if only
     * entries under edit remain, it stops while still over the limit. The inner loop breaks before
     * removeEntry changes the map, so iteration never sees a modification. Every caller shown
     * holds the cache lock.
     */
    public final void trimToSize() throws IOException {
        while (this.size > this.maxSize) {
            String key = null;
            for (Entry entry : this.lruEntries.values()) {
                if (entry.currentEditor == null) {
                    key = entry.key;
                    break;
                }
            }
            if (key == null) {
                break;
            }
            removeEntry(key);
        }
    }

    /**
     * For a key that is not being edited, deletes its committed file, subtracts its length from
     * size, logs REMOVE and forgets the key; unknown or in-edit keys are left alone. A file that
     * is already missing counts as deleted.
     */
    public final void removeEntry(String str) throws IOException {
        synchronized (this) {
            if (this.journalWriter == null) {
                throw new IllegalStateException("cache is closed");
            }
            validateKey(str);
            Entry entry = (Entry) this.lruEntries.get(str);
            if (entry != null) {
                if (entry.currentEditor == null) {
                    for (int i = 0; i < this.valueCount; i++) {
                        File file = entry.fileForIndex(0);
                        if (file.delete() || !file.exists()) {
                            this.size -= entry.lengths[0];
                            entry.lengths[0] = 0;
                        } else {
                            throw new IOException("failed to delete ".concat(file.toString()));
                        }
                    }
                    this.redundantOpCount++;
                    this.journalWriter.append("REMOVE " + str + "\n");
                    this.lruEntries.remove(str);
                    if (this.redundantOpCount >= 2000) {
                        if (this.redundantOpCount >= this.lruEntries.size()) {
                            scheduleCleanup();
                        }
                    }
                }
            }
        }
    }
}
