/*
 * Glide decoder that drains an InputStream into a byte array resource through a 64 KiB buffer
 * borrowed from an ArrayPool, and always hands the buffer back.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bytes.BytesResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Converts an {@link InputStream} to a bytes data.
 */
public final class StreamByteArrayDecoder implements ResourceDecoder<InputStream, byte[]> {
    private final ArrayPool arrayPool;

    public StreamByteArrayDecoder(ArrayPool arrayPool) {
        this.arrayPool = arrayPool;
    }

    @Override
    public Resource decode(InputStream source, int width, int height, Options options)
            throws IOException {
        // A starting capacity of 65536 bytes lets a stream of up to that size fill the output
        // without regrowing its internal array.
        final ByteArrayOutputStream byteOutputStream =
                new ByteArrayOutputStream((int) 65536);
        byte[] buffer;
        buffer = arrayPool.get(64 * 1024, byte[].class);
        try {
            int observed;
            while ((observed = source.read(buffer, 0, buffer.length)) != -1) {
                byteOutputStream.write(buffer, 0, observed);
            }
            byteOutputStream.flush();
        } finally {
            arrayPool.put(buffer);
        }
        return new BytesResource(byteOutputStream.toByteArray());
    }

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }
}
