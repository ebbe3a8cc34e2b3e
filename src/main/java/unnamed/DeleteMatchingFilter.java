/*
 * Deletes files while listFiles runs; because accept always returns false, a listing that uses it
 * returns an empty array.
 */
package unnamed;

import java.io.File;
import java.io.FileFilter;

/** Deletes every file whose name matches; never accepts any file. */
public final class DeleteMatchingFilter implements FileFilter {
  public final FileFilter delegate;

  public DeleteMatchingFilter(FileFilter fileFilter) {
    this.delegate = fileFilter;
  }

  @Override
  public final boolean accept(File file) {
    // The delegate must be a NameContainsFilter; any other filter makes accept throw
    // ClassCastException.
    NameContainsFilter nameContainsFilter = (NameContainsFilter) delegate;
    if (file.getName().contains(nameContainsFilter.namePart)) {
      file.delete();
    }
    return false;
  }
}
