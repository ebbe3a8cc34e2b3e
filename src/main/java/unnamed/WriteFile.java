/*
 * Abstract pairing of a CacheEntry with a File.
 */
package unnamed;

import java.io.File;

abstract class WriteFile {
    public WriteFile() {}

    public abstract CacheEntry getCacheEntry();

    public abstract File getFile();
}
