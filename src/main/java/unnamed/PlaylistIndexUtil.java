/*
 * Maps a zero-based playlist index to a one-based one; any result below 1 falls back to the
 * normalized index of MdxPlaybackDescriptor.EMPTY, which is -1.
 */
package unnamed;

public final class PlaylistIndexUtil {
    public static final int normalizeIndex(int i) {
        // For example, 0 gives 1 and 4 gives 5, while -1 and -3 give 0 and -2, fall back and
        // return -1; Integer.MAX_VALUE overflows to a negative value and also returns -1.
        Integer num = i + 1;
        if (num.intValue() <= 0) {
            num = null;
        }
        int intValue;
        if (num != null) {
            intValue = num.intValue();
        } else {
            // EMPTY's index is null, so this branch reaches the final -1.
            Integer num2 = MdxPlaybackDescriptor.EMPTY.playlistIndexOrNull;
            if (num2 != null) {
                intValue = num2.intValue();
                if (intValue >= -1) {
                    return intValue;
                }
            }
            intValue = -1;
        }
        return intValue;
    }
}
