package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The fast-zap pooled byte stream: a stream finalized while still referenced is put back into its
 * pool with its capacity, one that already went back at release is not added a second time, and
 * with the pool gone a release or finalize simply drops the stream.
 */
public class ReusableByteArrayOutputStreamTest {
    @Test
    public void aStreamFinalizedWhileStillReferencedGoesBackToThePool() throws Exception {
        ReusableByteArrayPool pool = new ReusableByteArrayPool();
        ReusableByteArrayOutputStream stream = new ReusableByteArrayOutputStream(pool);
        stream.write(new byte[] {1, 2, 3});

        stream.finalize();

        assertEquals(1, pool.freeBuffers.size());
        assertSame(stream, pool.freeBuffers.peek());
        assertEquals(stream.capacity(), pool.totalBytes.get());
    }

    @Test
    public void aStreamAlreadyReleasedToThePoolIsNotAddedAgainAtFinalize() throws Exception {
        ReusableByteArrayPool pool = new ReusableByteArrayPool();
        ReusableByteArrayOutputStream stream = new ReusableByteArrayOutputStream(pool);
        stream.write(new byte[] {1, 2, 3});
        stream.release();

        stream.finalize();

        assertEquals(1, pool.freeBuffers.size());
        assertEquals(stream.capacity(), pool.totalBytes.get());
    }

    @Test
    public void withThePoolGoneReleaseAndFinalizeJustDropTheStream() {
        // A weak reference to null reads like one whose pool was collected.
        ReusableByteArrayOutputStream released = new ReusableByteArrayOutputStream(null);
        released.release();
        assertEquals(0, released.referenceCount.get());

        ReusableByteArrayOutputStream leaked = new ReusableByteArrayOutputStream(null);
        leaked.finalize();
        assertTrue(leaked.referenceCount.get() > 0);
    }
}
