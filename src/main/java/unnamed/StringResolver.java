package unnamed;

/**
 * Each method takes a resource id and format arguments; the second also takes a separate count.
 */
public interface StringResolver {
    String getString2(int resId, Object... args);
    String getStringWithCount(int resId, int count, Object... args);
}
