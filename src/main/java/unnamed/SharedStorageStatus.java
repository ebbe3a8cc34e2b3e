package unnamed;

/**
 * Whether a downloaded file is already in Android shared storage (SharedStorageResultMapper maps a
 * true check to FILE_ALREADY_EXISTS_IN_ANDROID_SHARED_STORAGE, false to
 * FILE_NOT_SHARED_IN_ANDROID_SHARED_STORAGE). Only the constants the tree names are here, in the
 * order it names them; StatusActionFunction and StatusDispatchFunction branch on ordinals (1 starts
 * a transfer), so the order matters. Ordinals 3 and 4 that they also test have no named constant.
 */
public enum SharedStorageStatus {
    FILE_ALREADY_EXISTS_IN_ANDROID_SHARED_STORAGE,
    FILE_NOT_SHARED_IN_ANDROID_SHARED_STORAGE
}
