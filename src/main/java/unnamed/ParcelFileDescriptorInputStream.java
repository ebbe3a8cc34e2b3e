/*
 * Exposes a ParcelFileDescriptor as a FileInputStream that also reports its size and file channel.
 * The descriptor's lifetime is tied to the stream, so closing the stream releases both.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

public final class ParcelFileDescriptorInputStream extends FileInputStream implements InputStreamRetargetInterface, StreamSizeProvider, ChannelProvider {
    private final ParcelFileDescriptor descriptor;

    public ParcelFileDescriptorInputStream(ParcelFileDescriptor parcelFileDescriptor) {
        super(parcelFileDescriptor.getFileDescriptor());
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final Long getSize() {
        // getStatSize reports -1 when the descriptor is not a regular file, so callers may receive
        // a negative size.
        return Long.valueOf(this.descriptor.getStatSize());
    }

    @Override
    public final FileChannel openChannel() {
        return getChannel();
    }

    @Override
    public final void close() throws IOException {
        // The descriptor is closed in finally, so it is released even if closing the underlying
        // stream throws.
        try {
            super.close();
        } finally {
            this.descriptor.close();
        }
    }

    @Override
    public final long transferTo(OutputStream stream) throws IOException {
        // Reads this stream to its end, writes every byte to the target, and returns the number of
        // bytes copied.
        return DesugarInputStream.transferTo(this, stream);
    }
}
