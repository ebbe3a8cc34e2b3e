/*
 * Reads a local file into a ByteBuffer for Glide by memory-mapping it read-only. loadData reports
 * exactly one outcome to the callback: the mapped buffer, a null buffer for empty, oversized or
 * runtime-failing reads, or an IOException for a missing file or failed I/O. cancel and cleanup do
 * nothing, since the stream and channel are closed inside loadData.
 */
package unnamed;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import j$.nio.channels.DesugarChannels;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

final class FileByteBufferFetcher implements DataFetcher
{
    private final File file;

    public FileByteBufferFetcher(File file) {
        this.file = file;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback dataCallback) {
        ByteBuffer buffer;
        long fileSize;
        priority.getClass();
        dataCallback.getClass();
        try {
            File fileFileSafe = this.file;
            fileSize = fileFileSafe.length();
            // length() returns 0 both for an empty file and for a missing one, so exists() tells
            // them apart.
            if (fileSize <= 0L) {
                if (!fileFileSafe.exists()) {
                    dataCallback.onLoadFailed(new IOException("File does not exist: " + fileFileSafe));
                    return;
                }
                // An existing file of length 0 is reported as ready with a null buffer, not as a
                // failure.
                buffer = null;
                dataCallback.onDataReady(buffer);
                return;
            }
            // Files larger than 64 MiB are not memory-mapped.
            if (fileSize > 67108864L) {
                // For example, a 100,000,000-byte file exceeds the limit and ends up as
                // onDataReady(null) at the bottom.
                buffer = null;
            } else {
                FileInputStream inputStream = new FileInputStream(fileFileSafe);
                try {
                    FileChannel channel = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(inputStream.getChannel());
                    try {
                        // The mapping stays valid after the channel and stream are closed below,
                        // so nothing has to be kept open for the caller.
                        buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, fileSize);
                    } catch (Throwable mapError) {
                        // This block and the one for streamError close the resource on failure and
                        // attach any close error as suppressed, so the mapping error is the one
                        // rethrown.
                        if (channel != null) {
                            try {
                                channel.close();
                            } catch (Throwable closeError) {
                                if (mapError != closeError) {
                                    mapError.addSuppressed(closeError);
                                }
                            }
                        }

                        throw mapError;
                    }

                    if (channel != null) {
                        channel.close();
                    }
                } catch (Throwable streamError) {
                    try {
                        inputStream.close();
                    } catch (Throwable closeError) {
                        if (streamError != closeError) {
                            streamError.addSuppressed(closeError);
                        }
                    }

                    throw streamError;
                }

                inputStream.close();
            }

            // Only a mapped buffer is delivered here; a null from the size limit falls through to
            // the final call.
            if (buffer != null) {
                dataCallback.onDataReady(buffer);
                return;
            }
        } catch (IOException e) {
            // Covers a missing file, a failure to open or map, and any close error, each passed
            // through unchanged.
            dataCallback.onLoadFailed(e);
            return;
        } catch (RuntimeException e) {
            // Reported below as missing data.
        }
        // Reached for oversized files and for runtime exceptions, so the callback is still called
        // once.
        dataCallback.onDataReady(null);
    }
}
