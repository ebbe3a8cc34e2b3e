/*
 * Converts an AssetFileDescriptor from a wrapped fetcher into a read-only memory-mapped buffer of
 * its declared byte range, then passes that buffer, or null, to the downstream callback. Both
 * methods report through the downstream onDataReady, so rejected descriptors and failed loads
 * reach it as null data rather than as onLoadFailed.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.DataFetcher;

import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public final class MappedBufferCallback implements DataFetcher.DataCallback {
    final DataFetcher.DataCallback delegate;

    public MappedBufferCallback(DataFetcher.DataCallback dataCallback) {
        this.delegate = dataCallback;
    }

    @Override
    public final void onDataReady(Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        MappedByteBuffer mappedByteBuffer = null;
        if (assetFileDescriptor != null) {
            try {
                MappedByteBuffer mapped = null;
                // try-with-resources closes the descriptor after mapping, and the mapped buffer
                // stays valid once the file is closed.
                try (AssetFileDescriptor descriptor = assetFileDescriptor) {
                    ParcelFileDescriptor parcelFileDescriptor = descriptor.getParcelFileDescriptor();
                    if (parcelFileDescriptor != null) {
                        long statSize = parcelFileDescriptor.getStatSize();
                        // An empty file, or an offset outside the file, leaves mapped null.
                        if (statSize > 0) {
                            long startOffset = descriptor.getStartOffset();
                            if (startOffset >= 0) {
                                if (startOffset < statSize) {
                                    long declaredLength = descriptor.getDeclaredLength();
                                    long remaining = statSize - startOffset;
                                    // A negative declared length means the length is unknown, so
                                    // the map covers the rest of the file; e.g. statSize 1000 and
                                    // startOffset 200 give 800 bytes starting at offset 200.
                                    if (declaredLength < 0) {
                                        declaredLength = remaining;
                                    }
                                    if (declaredLength > 0) {
                                        // Ranges above 67108864 bytes (64 MiB), or ranges that run
                                        // past the file end, are left unmapped and delivered as
                                        // null; e.g. a declared length of 900 with 800 bytes
                                        // remaining gives null.
                                        if (declaredLength <= 67108864) {
                                            if (declaredLength <= remaining && parcelFileDescriptor.getFileDescriptor() != null) {
                                                // Closing this stream also closes the parcel
                                                // descriptor.
                                                try (ParcelFileDescriptor.AutoCloseInputStream autoCloseInputStream = new ParcelFileDescriptor.AutoCloseInputStream(parcelFileDescriptor);
                                                        FileChannel channel = autoCloseInputStream.getChannel()) {
                                                    mapped = channel.map(FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                mappedByteBuffer = mapped;
            } catch (IOException | RuntimeException e) {
                // A descriptor that cannot be mapped is reported as a null buffer.
            }
        }
        this.delegate.onDataReady(mappedByteBuffer);
    }

    @Override
    public final void onLoadFailed(Exception exc) {
        exc.getClass();
        // The exception is dropped after its null check, so downstream sees null data instead of a
        // failure.
        this.delegate.onDataReady(null);
    }
}
