package unnamed;

import java.util.function.Function;

/**
 * Maps a Boolean to a shared-storage status. A null input throws NullPointerException on unboxing.
 */
public final class SharedStorageResultMapper implements Function {
  public SharedStorageResultMapper() { }

  @Override
  public final Object apply(Object obj) {
    // A true result means the file already exists in Android shared storage
    return ((Boolean)obj).booleanValue() ? SharedStorageStatus.FILE_ALREADY_EXISTS_IN_ANDROID_SHARED_STORAGE : SharedStorageStatus.FILE_NOT_SHARED_IN_ANDROID_SHARED_STORAGE;
  }
}
