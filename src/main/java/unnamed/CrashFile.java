package unnamed;

import java.io.File;

/**
 * A file handed to {@link CrashFileDeleter}: it names the same path as the file it wraps.
 */
public final class CrashFile extends File {
    public CrashFile(File file) {
        super(file.getPath());
    }
}
