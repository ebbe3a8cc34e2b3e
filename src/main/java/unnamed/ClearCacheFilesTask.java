/*
 * Removes the on-disk files of one key from file storage, but first checks for the key's named
 * file under the root path.
 */
package unnamed;

import java.io.File;

public final class ClearCacheFilesTask implements Runnable {
  public final StreamCacheManager factory;
  public final String key;

  public ClearCacheFilesTask(StreamCacheManager manager, String str) {
    this.factory = manager;
    this.key = str;
  }

  @Override
  public final void run() {
    CacheStorage storage = factory.storage;
    String separator = File.separator;
    // The cast assumes the manager's storage is file-based; any other storage type throws
    // ClassCastException.
    FileCacheStorage fileStorage = (FileCacheStorage) storage;
    CacheFileNamer namer = fileStorage.fileNamer;
    String key = this.key;
    String fileName = namer.getFileName(key);
    String path = fileStorage.rootPath + separator + fileName;
    // Delete both files of the entry when its file is present
    if (FileCacheStorage.fileExists(new File(path))) {
      // openFiles gives the key's pair of files, and both are deleted; delete's boolean result is
      // not checked, so a failed delete goes unnoticed.
      CacheFilePair files = fileStorage.openFiles(fileStorage.storageRoot, key);
      files.primary.delete();
      files.secondary.delete();
    }
    LogCategory logCategory = LogCategory.ABR;
  }
}
