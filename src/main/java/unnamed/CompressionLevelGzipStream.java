/*
 * GZIP output stream whose deflater uses a caller-chosen compression level.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

final class CompressionLevelGzipStream extends GZIPOutputStream {
    final int compressionLevel;

    public CompressionLevelGzipStream(OutputStream output, int compressionLevel) throws IOException {
        super(output);
        this.compressionLevel = compressionLevel;
        // The level is applied after the superclass constructor; Deflater.setLevel rejects values
        // outside -1 to 9.
        super.def.setLevel(compressionLevel);
    }
}
