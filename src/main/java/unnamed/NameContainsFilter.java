/*
 * Accepts files whose name contains namePart as a case-sensitive substring; for example,
 * "abc.entitystore-wal" matches "abc.entitystore".
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

public final class NameContainsFilter implements FileFilter {
  public final String namePart;

  public NameContainsFilter(String namePart) {
    this.namePart = namePart;
  }

  @Override
  public final boolean accept(File file) {
    return file.getName().contains(namePart);
  }
}
