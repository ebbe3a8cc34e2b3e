/*
 * Writes one fixed byte array to one fixed file, first creating any missing parent directories and
 * replacing whatever the file held. Any failure, checked or not, leaves run() unwrapped through
 * rethrow.
 */
package unnamed;

import com.google.common.io.Files;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public final class FileWriteRunnable implements Action5 {
    public final File file;
    public final byte[] data;

    public FileWriteRunnable(File file, byte[] data) {
        this.file = file;
        this.data = data;
    }

    @Override
    public final void run() {
        try {
            File file = this.file;
            // Guava creates any missing parent directories; without this step FileOutputStream
            // fails with FileNotFoundException when the directory does not exist.
            Files.createParentDirs(file);
            // false opens in overwrite mode, so an existing file is truncated rather than appended
            // to.
            OutputStream outputStream = new FileOutputStream(file, false);
            byte[] data = this.data;
            try {
                outputStream.write(data);
            } catch (Throwable e) {
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    // The write error stays the one thrown, and a failure while closing rides
                    // along as a suppressed exception.
                    e.addSuppressed(closeError);
                }
                throw e;
            }
            outputStream.close();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
