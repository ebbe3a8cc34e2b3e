/*
 * Loads files through FileByteBufferFetcher and checks what reaches a recording callback. A
 * readable file arrives as one buffer over its bytes, and a missing file arrives as an
 * IOException. An empty file, or one a byte over 64 MiB, arrives as null data with no error. Each
 * test builds its file in a temporary folder, calls load, and checks that exactly one report
 * arrived and what it held.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Glide's fetcher for local non-video files: a file's bytes arrive as one mapped buffer; a missing
 * file fails with IOException; an empty file and one over 64 MiB arrive as null data.
 */
public class FileByteBufferFetcherTest {
    @Rule public final TemporaryFolder folder = new TemporaryFolder();

    /**
     * Keeps both outcomes and counts every report, so a test can tell a null success from a
     * failure and catch a double report.
     */
    private static final class Callback implements DataFetcher.DataCallback {
        int calls;
        Object data;
        Exception error;

        @Override public void onDataReady(Object data) {
            calls++;
            this.data = data;
        }

        @Override public void onLoadFailed(Exception e) {
            calls++;
            this.error = e;
        }
    }

    /**
     * The assertions read the callback right after loadData returns, so they rely on the fetcher
     * reporting before it returns.
     */
    private static Callback load(File file) {
        Callback callback = new Callback();
        new FileByteBufferFetcher(file).loadData(Priority.NORMAL, callback);
        return callback;
    }

    @Test
    public void aFilesBytesArriveAsOneBufferOverTheWholeFile() throws Exception {
        File file = folder.newFile("a.bin");
        Files.write(file.toPath(), new byte[] {7, 8, 9});
        Callback callback = load(file);
        assertEquals(1, callback.calls);
        ByteBuffer buffer = (ByteBuffer) callback.data;
        // Three bytes were written, so three remain, and absolute gets at 0 and 2 check the first
        // and last byte without moving the position.
        assertEquals(3, buffer.remaining());
        assertEquals(7, buffer.get(0));
        assertEquals(9, buffer.get(2));
    }

    @Test
    public void aMissingFileFailsWithIoExceptionButAnEmptyFileArrivesAsNull() throws Exception {
        Callback missing = load(new File(folder.getRoot(), "missing.bin"));
        assertEquals(1, missing.calls);
        assertTrue(missing.error instanceof IOException);

        Callback empty = load(folder.newFile("empty.bin"));
        assertEquals(1, empty.calls);
        // An empty file is not an error: it takes the success path with null data.
        assertNull(empty.error);
        assertNull(empty.data);
    }

    @Test
    public void aFileOver64MiBIsNotMappedAndArrivesAsNull() throws Exception {
        File file = folder.newFile("big.bin");
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            // 64 * 1024 * 1024 + 1 = 67108865 bytes, one past the limit, set by length alone
            // without writing any contents.
            raf.setLength(64L * 1024 * 1024 + 1);
        }
        Callback callback = load(file);
        assertEquals(1, callback.calls);
        assertNull(callback.error);
        assertNull(callback.data);
    }
}
