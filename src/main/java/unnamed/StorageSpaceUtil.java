package unnamed;

import android.os.StatFs;

import java.io.File;

/**
 * Free space on a file system. StorageUsageChecker's flags value is read under this name.
 */
public interface StorageSpaceUtil {
    /** Available bytes on the file system holding the directory, or 0 when it cannot be read. */
    static long availableBytes(File directory) {
        try {
            StatFs statFs = new StatFs(directory.getAbsolutePath());
            return statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong();
        } catch (IllegalArgumentException e) {
            return 0L;
        }
    }
}
