/*
 * Moves a file with one atomic, replace-existing move through the j$ file API and returns true on
 * success. It returns false when an atomic move or the operation is unsupported, and any other
 * IOException propagates.
 */
package unnamed;

import j$.io.FileRetargetClass;
import j$.nio.file.Files;
import j$.nio.file.StandardCopyOption;

import java.io.File;
import java.io.IOException;
import java.nio.file.AtomicMoveNotSupportedException;

public final class FileMoveHelper {
    public static final boolean moveAtomically(File file, File file2) throws IOException {
        try {
            Files.move(FileRetargetClass.toPath(file), FileRetargetClass.toPath(file2), StandardCopyOption.ATOMIC_MOVE, StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (AtomicMoveNotSupportedException e) {
            return false;
        } catch (UnsupportedOperationException e2) {
            return false;
        }
    }
}
