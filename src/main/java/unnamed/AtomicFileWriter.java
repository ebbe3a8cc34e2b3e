/*
 * Cancels a write to targetFile by closing the stream and deleting its temporary sibling file.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class AtomicFileWriter {
    public File tempFile;
    public final File targetFile;

    public AtomicFileWriter(File targetFile) {
        this.targetFile = targetFile;
    }

    /**
     * fOut must be non-null; an IOException from close is ignored so that the temp file is still
     * deleted.
     */
    public final void abortWrite(FileOutputStream fOut) {
        try {
            fOut.close();
        } catch (IOException unused) {
        }
        File tempFile = this.tempFile;
        if (tempFile == null) {
            // Without a recorded tempFile the name is derived from the target; e.g. state.bin
            // gives state.bin.tmp in the same directory.
            tempFile = new File(this.targetFile.getParentFile(), this.targetFile.getName().concat(".tmp"));
        }
        if (tempFile.exists()) {
            tempFile.delete();
        }
        this.tempFile = null;
    }
}
