/*
 * Reference-counted window onto the array of a ReusableByteArrayOutputStream. Each instance adds
 * one to the owner's reference count, clone adds another over the same array, and finalize warns
 * and hands the reference back if the buffer was still set.
 */
package unnamed;

import android.util.Log;

import java.nio.ByteBuffer;

public final class PooledByteBuffer {
    private static final String TAG = "inf";
    public ByteBuffer buffer;
    public final ReusableByteArrayOutputStream owner;

    public PooledByteBuffer(ReusableByteArrayOutputStream reusableByteArrayOutputStream, int size) {
        // Wraps the shared array from index 0 up to size; getBuffer throws if the owner's count
        // has already reached 0.
        this.buffer = ByteBuffer.wrap(reusableByteArrayOutputStream.getBuffer(), 0, size);
        this.owner = reusableByteArrayOutputStream;
        reusableByteArrayOutputStream.referenceCount.incrementAndGet();
    }

    /**
     * The copy shares the same array and limit, e.g. 1024, and adds a reference; it fails once the
     * buffer field is null.
     */
    @Override
    public final Object clone() {
        if (this.buffer == null) {
            throw new IllegalStateException("buffer is released");
        }
        return new PooledByteBuffer(this.owner, this.buffer.limit());
    }

    /**
     * Nulls the buffer before releasing the owner, so the reference this instance held is returned
     * one time.
     */
    @Override
    public final void finalize() {
        if (this.buffer != null) {
            String tag = TAG;
            String valueOf = String.valueOf(toString());
            Log.w(tag, valueOf.length() != 0 ? "not released until finalize(): ".concat(valueOf) : new String("not released until finalize(): "));
            this.buffer = null;
            this.owner.release();
        }
    }
}
