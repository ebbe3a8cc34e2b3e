/*
 * Supplies a fixed byte array as a Cronet upload body. getLength reports the array size. Each read
 * copies as much as fits into the sink's buffer and advances readPosition. rewind resets
 * readPosition to zero so the body can be sent again.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class ByteArrayUploadProvider extends UploadDataProvider {
    private final byte[] data;
    private int readPosition;

    public ByteArrayUploadProvider(byte[] bArr) {
        this.data = bArr;
    }

    @Override
    public final long getLength() {
        return (long) this.data.length;
    }

    @Override
    public final void read(UploadDataSink uploadDataSink, ByteBuffer byteBuffer) {
        byte[] bArr = this.data;
        // Copies the smaller of the buffer's free space and the unread tail; for a 10-byte array
        // at position 8 with 4 free bytes, 2 bytes are copied and readPosition becomes 10.
        int min = Math.min(byteBuffer.remaining(), bArr.length - this.readPosition);
        byteBuffer.put(bArr, this.readPosition, min);
        this.readPosition += min;
        uploadDataSink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink uploadDataSink) {
        this.readPosition = 0;
        uploadDataSink.onRewindSucceeded();
    }
}
