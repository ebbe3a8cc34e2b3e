package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * J33 fast zap: a fetched segment's bytes live in a pooled stream that each segment copy holds a
 * reference to; the stream goes back to the pool (adding its capacity) only when the last copy is
 * released, and after that its array can no longer be handed out nor released again.
 */
public class BufferedSegmentPoolTest {
    @Test
    public void theStreamReturnsToThePoolWhenTheLastSegmentCopyIsReleased() throws Exception {
        ReusableByteArrayPool pool = new ReusableByteArrayPool();
        ReusableByteArrayOutputStream stream = new ReusableByteArrayOutputStream(pool);
        stream.write(new byte[] {1, 2, 3});
        BufferedSegment segment = new BufferedSegment(null, 7, 9, new PooledByteBuffer(stream, stream.size()));
        stream.release(); // the fetcher drops its own reference

        BufferedSegment copy = (BufferedSegment) segment.copy();
        assertEquals(3, copy.buffer.buffer.limit());
        segment.release();
        assertTrue(pool.freeBuffers.isEmpty());
        assertThrows(IllegalStateException.class, segment::copy);

        copy.release();
        assertSame(stream, pool.freeBuffers.peek());
        assertEquals(stream.capacity(), pool.totalBytes.get());
        assertThrows(IllegalStateException.class, stream::getBuffer);
        assertThrows(IllegalStateException.class, stream::release);
    }
}
