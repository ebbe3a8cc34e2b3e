/*
 * Maps a queue strategy object to 0, 1 or 2 by its class, or to -2 when no class matches.
 */
package unnamed;

public final class StyleTypeResolver {
    public static int getStyleType(Object obj) {
        if (obj instanceof RegularAppendList) {
            return 0;
        }
        if (obj instanceof YoloAppendList) {
            return 1;
        }
        return obj instanceof OptimisticAppendList ? 2 : -2;
    }
}
