/*
 * Reports the bytes available on the filesystem holding a directory, as StatFs available blocks
 * times block size.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;

public final class StorageSpace 
{
	public StorageSpace() {
	}

	public StorageSpace(int i) {
	}

	public static final long availableBytes(File dir) {
		long result = 0L;
		// Null or missing directories, and paths StatFs rejects with IllegalArgumentException,
		// yield 0.
		if (dir != null && dir.exists()) {
			try {
				StatFs stat = new StatFs(dir.getAbsolutePath());
				result = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
			} catch (IllegalArgumentException e) {}
		}
		return result;
	}
}
