/*
 * Builds BufferedSegments over pooled streams holding a few bytes and reads them through
 * BufferDataSource.readAt. The tests check the count returned, the bytes copied into the target,
 * and the -1 and zero-size results at or after the end, or once the segment is released.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J33 fast zap: the media extractor reads a fetched segment's bytes through BufferDataSource; a
 * read running past the end is cut to the bytes left, and a read at or past the end reports -1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BufferDataSourceTest {
    @Test
    public void aReadPastTheEndIsCutToTheBytesLeftAndAReadAtTheEndReportsEnd() throws Exception {
        // The stream draws its array from a fresh pool; PooledByteBuffer exposes its first size()
        // bytes to the segment.
        ReusableByteArrayOutputStream stream = new ReusableByteArrayOutputStream(new ReusableByteArrayPool());
        stream.write(new byte[] {1, 2, 3, 4, 5});
        BufferedSegment segment = new BufferedSegment(null, 0, 1, new PooledByteBuffer(stream, stream.size()));
        BufferDataSource source = new BufferDataSource(segment);

        byte[] out = new byte[4];
        // Position 3 of 5 leaves 2 bytes, so a 4-byte read copies {4, 5} and leaves the rest of
        // out untouched.
        assertEquals(2, source.readAt(3, out, 0, 4));
        assertArrayEquals(new byte[] {4, 5, 0, 0}, out);
        // A position equal to the size gives -1, even though one byte was asked for.
        assertEquals(-1, source.readAt(5, out, 0, 1));
    }

    @Test
    public void aReadInsideTheBufferCopiesTheAskedBytesFromThePosition() throws Exception {
        BufferDataSource source = new BufferDataSource(segment(1, 2, 3, 4, 5));
        byte[] out = new byte[3];
        assertEquals(2, source.readAt(1, out, 0, 2));
        assertArrayEquals(new byte[] {2, 3, 0}, out);
    }

    @Test
    public void onceTheSegmentIsReleasedTheSizeIsZeroAndReadsReportEnd() throws Exception {
        BufferedSegment segment = segment(1, 2, 3, 4, 5);
        BufferDataSource source = new BufferDataSource(segment);
        // getSize follows the segment: 5 before release and 0 after, when even a read from
        // position 0 gives -1.
        assertEquals(5, source.getSize());
        segment.release();
        assertEquals(0, source.getSize());
        assertEquals(-1, source.readAt(0, new byte[2], 0, 2));
    }

    /**
     * Each int is written as a single byte, so the readable size equals the number of arguments.
     */
    private static BufferedSegment segment(int... bytes) throws Exception {
        ReusableByteArrayOutputStream stream = new ReusableByteArrayOutputStream(new ReusableByteArrayPool());
        for (int b : bytes) {
            stream.write(b);
        }
        return new BufferedSegment(null, 0, 1, new PooledByteBuffer(stream, stream.size()));
    }
}
