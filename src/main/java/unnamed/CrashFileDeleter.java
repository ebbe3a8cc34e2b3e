package unnamed;

import java.io.File;

/** Deletes files a store leaves on disk, reporting what could not be deleted. */
public final class CrashFileDeleter {
    private CrashFileDeleter() {
    }

    /**
     * Deletes {@code file}, and everything in it when it is a directory. A missing file counts as
     * deleted; anything left behind is reported to {@code errors}, when there is one (SequenceStore
     * passes none), as COULD_NOT_DELETE_OVERFLOW.
     */
    public static void delete(File file, BufferStatusErrorListener errors) {
        if (!deleteTree(file) && errors != null) {
            errors.onError(BufferStatus.COULD_NOT_DELETE_OVERFLOW);
        }
    }

    /**
     * Deletes {@code file} without throwing. True when the file is gone afterwards; a missing file
     * counts as deleted. A failure thrown while deleting goes to {@code logger} when there is one,
     * and counts as not deleted.
     */
    public static boolean deleteQuietly(File file, WarningLogger logger) {
        try {
            return file.delete() || !file.exists();
        } catch (RuntimeException e) {
            if (logger != null) {
                logger.logWarning("!deleteQuietly", e);
            }
            return false;
        }
    }

    private static boolean deleteTree(File file) {
        boolean deleted = true;
        final File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted &= deleteTree(child);
            }
        }
        return (file.delete() || !file.exists()) && deleted;
    }
}
