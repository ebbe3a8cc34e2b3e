package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers of the app: write a file, delete a file or directory tree, make sure a directory
 * exists. Written from their callers (ProgramCacheUpdateTask, ExoCacheSupplier, NetInitializer).
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Writes the bytes to the file, replacing it; false when the write fails. */
    public static boolean write(File file, byte[] bytes) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes the file, or the directory with everything in it; false when something stays. */
    public static boolean delete(File file) {
        boolean deleted = true;
        // A symbolic link is deleted itself; the directory it points to is left alone.
        File[] children = isLink(file) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= delete(child);
            }
        }
        return file.delete() && deleted;
    }

    private static boolean isLink(File file) {
        try {
            File parent = file.getParentFile();
            File resolvedParent = parent == null ? null : parent.getCanonicalFile();
            File unresolved = new File(resolvedParent, file.getName());
            return !unresolved.getCanonicalFile().equals(unresolved.getAbsoluteFile());
        } catch (IOException e) {
            return true;
        }
    }

    /** Creates the directory (and its parents) when missing. */
    public static void ensureDirectory(File dir) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
    }

    /**
     * Deletes the persist directory of a delayed-event store with everything in it. The store is the
     * one the directory belongs to; only the directory tree is deleted here.
     */
    public static boolean deleteRecursively(File dir, DelayedEventStore store) {
        return delete(dir);
    }
}
