package unnamed;

import java.io.File;

/**
 * A place offline data is stored, as the offline settings and storage info see it: the directory
 * it stands for.
 */
public interface StorageLocation {
  File getDirectory();
}
