/*
 * Streams the bytes of one DataSpec into cache files that ContentSpanCache creates, splitting them
 * into files of at most maxFileLength bytes. open resets state and opens the first file. write
 * copies the bytes and moves to a new file whenever the current one is full. closeCurrentFile
 * flushes, fsyncs and commits each finished file with its own byte count. IOExceptions are wrapped
 * in CacheWriteException and rethrown unchecked. An experiment flag switches to append mode with
 * directory creation, and it tolerates createFile returning null.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import androidx.media3.datasource.DataSpec;

public final class CacheDataSink implements DataSink2 {

    private final ContentSpanCache cache;
    private final int bufferSize;

    private final boolean syncEnabled;

    public DataSpec dataSpec;
    private RequestInfo encryption;
    private long maxFileLength;
    private long fileBytesWritten;
    private File file;
    private OutputStream outputStream;
    private FileOutputStream fileOutputStream;
    private BufferedOutputStream2 bufferedStream;
    private long totalBytesWritten;

    public CacheDataSink(ContentSpanCache cache, int bufferSize, DataSourceOptions configuration) {
        // Calling getClass makes a null cache fail at once with a NullPointerException.
        cache.getClass();
        this.cache = cache;
        this.bufferSize = bufferSize;

        boolean value = false;

        // Experiment flag 45379400 switches to appending and tolerates a missing cache file.
        ConfigSource snapshot = configuration.flags.snapshot;
        if (snapshot != null) {
            ExperimentConfig config = snapshot.getConfig().experimentConfig;
            if (config == null) {
                config = ExperimentConfig.DEFAULT_INSTANCE;
            }

            ExperimentFlag flag1 = (ExperimentFlag) config.flags.get(45379400L);
            // Only valueCase 1 is read as a Boolean; with any other case, a missing flag or no
            // snapshot, syncEnabled stays false.
            if (flag1 != null && flag1.valueCase == 1) {
                value = (Boolean) flag1.value;
            }
        }
        syncEnabled = value;
    }

    private final void openNextFile() throws FileNotFoundException, CacheException2 {
        File parent;
        long length = dataSpec.length;
        // A length of -1 means unknown and is passed on unchanged. Otherwise it is the remaining
        // bytes capped at maxFileLength. For example, length 12,000,000 with 10,485,760 already
        // written and a cap of 5,242,880 gives 1,514,240.
        length = length == -1 ? length : Math.min(length - totalBytesWritten, maxFileLength);

        ContentSpanCache cache = this.cache;
        DataSpec spec = dataSpec;
        // Each file starts at position plus totalBytesWritten, so consecutive files continue where
        // the previous one ended.
        file = cache.createFile(spec.key, spec.position + totalBytesWritten, length, encryption);

        FileOutputStream stream;

        if (syncEnabled) {
            File cacheFile = file;
            // With no file, clearing outputStream and dataSpec makes later write and close calls
            // do nothing.
            if (cacheFile == null) {
                outputStream = null;
                dataSpec = null;
                return;
            }

            parent = cacheFile.getParentFile();
            // The second exists() check treats a directory that appeared after mkdirs failed as
            // success.
            if (parent != null && !parent.exists() && !parent.mkdirs() && !parent.exists()) {
                throw new CacheException2("c.createDirsFailed;dir." + parent.getName());
            }

            // Append mode keeps bytes already in the file; the other branch truncates it.
            stream = new FileOutputStream(file, true);
            fileOutputStream = stream;
        } else {
            stream = new FileOutputStream(file);
            fileOutputStream = stream;
        }

        OutputStream outputStream1 = stream;
        if (bufferSize > 0) {
            // One buffered stream is allocated once and reset onto each new file stream, so
            // rolling over does not allocate a new buffer.
            BufferedOutputStream2 oldStream = bufferedStream;
            if (oldStream == null) {
                bufferedStream = new BufferedOutputStream2(fileOutputStream, bufferSize);
            } else {
                oldStream.reset(stream);
            }
            outputStream1 = bufferedStream;
        }

        outputStream = outputStream1;
        // write compares this per-file count with maxFileLength to decide when to roll over.
        fileBytesWritten = 0L;
    }

    @Override
    public final void close() {
        // A null dataSpec means open skipped this spec or no file was created, so there is nothing
        // to commit.
        if (dataSpec != null) {
            try {
                closeCurrentFile();
            } catch (IOException e) {
                throw sneakyThrow(new CacheWriteException(e));
            }
        }
    }

    @Override
    public final void open(DataSpec dataSpec) {
        // When the length is unknown and flag bit 2 is set, the sink is disabled for this spec and
        // write and close do nothing.
        if (dataSpec.length == -1 && (dataSpec.flags & 2) == 2) {
            this.dataSpec = null;
            return;
        }

        this.dataSpec = dataSpec;
        // Flag bit 4 caps each file at 5,242,880 bytes; without it a single file takes the whole
        // stream.
        maxFileLength = (dataSpec.flags & 4) == 4 ? 5242880L : Long.MAX_VALUE;
        totalBytesWritten = 0L;

        Object custom = dataSpec.customData;
        if (custom instanceof RequestInfo) {
            // The RequestInfo goes to both createFile and commitFileWithMetadata.
            this.encryption = (RequestInfo) custom;
        }

        try {
            openNextFile();
        } catch (IOException e) {
            throw sneakyThrow(new CacheWriteException(e));
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) {
        if (dataSpec != null) {
            int bytesWritten = 0;
            while (bytesWritten < length) {
                try {
                    // When the current file is exactly full, it is committed and the next one
                    // opened before more bytes are written.
                    if (fileBytesWritten == maxFileLength) {
                        closeCurrentFile();
                        openNextFile();
                    }

                    // In sync mode a null stream means no file could be created, so the rest of
                    // the buffer is dropped.
                    if (syncEnabled && outputStream == null) {
                        return;
                    } else {
                        // Each chunk is the smaller of the input left and the room left in the
                        // file. For example, 3,000,000 input bytes with 4,000,000 already in a
                        // 5,242,880 file writes 1,242,880 bytes, rolls over, then writes
                        // 1,757,120.
                        int bytesToWrite = (int) Math.min(length - bytesWritten, maxFileLength - fileBytesWritten);
                        outputStream.write(buffer, offset + bytesWritten, bytesToWrite);
                        bytesWritten += bytesToWrite;

                        long writtenInFile = bytesToWrite;
                        fileBytesWritten += writtenInFile;
                        totalBytesWritten += writtenInFile;
                    }
                } catch (IOException e) {
                    throw sneakyThrow(new CacheWriteException(e));
                }
            }
        }
    }

    public final void closeCurrentFile() throws IOException {
        // No open stream means there is no file to finish.
        if (outputStream == null) {
            return;
        }

        try {
            outputStream.flush();

            // The fsync runs before the commit, so a committed file's bytes have reached the disk.
            fileOutputStream.getFD().sync();
        } catch (Throwable e) {
            closeQuietly(outputStream);
            outputStream = null;
            File temp = file;
            file = null;
            temp.delete();
            throw e;
        }
        closeQuietly(outputStream);
        outputStream = null;
        File temp = file;
        file = null;
        // Commits only this file's byte count, not the stream total.
        cache.commitFileWithMetadata(temp, fileBytesWritten, encryption);
    }

    /**
     * Errors from close are swallowed.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
