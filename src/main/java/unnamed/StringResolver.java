package unnamed;

/**
 * Each method takes a resource id and format arguments; the second also takes a separate count.
 */
public interface StringResolver {
    String getString2(int resId, Object... args);

    /** The string for a resource id with no format arguments (LoadingDialogAction, LocationPermissionListener). */
    default String getString(int resId) {
        return getString2(resId);
    }
    String getStringWithCount(int resId, int count, Object... args);
}
