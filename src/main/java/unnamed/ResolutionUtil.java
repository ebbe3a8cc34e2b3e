/*
 * Maps a width and height to a standard video height tier. One method requires the size to fit
 * within a tier; the other matches loosely with a 30% margin.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class ResolutionUtil {
    /**
     * WIDTHS and HEIGHTS pair up by index, largest tier first, and both loops rely on that order.
     */
    private static final int[] WIDTHS = {7680, 5120, 3840, 2560, 1920, 1280, 854, 640, 428, 256};
    private static final int[] HEIGHTS = {4320, 2880, 2160, 1440, 1080, 720, 480, 360, 240, 144};

    /**
     * Returns -1 beyond 7680x4320, or beyond 3840x2160 without high-resolution support. Otherwise
     * scanning starts at 5120x2880 or 2560x1440. For example, 1920x1080 without support passes
     * indexes 3 and 4, breaks at 5, and returns 1080.
     */
    public static int getResolutionTier(int i, int i2) {
        int i3;
        int i4;
        if (FormatStreamModel.highResolutionSupported) {
            i3 = 7680;
        } else {
            i3 = 3840;
        }
        int i5 = -1;
        if (i <= i3) {
            if (FormatStreamModel.highResolutionSupported) {
                i4 = 4320;
            } else {
                i4 = 2160;
            }
            if (i2 <= i4) {
                if (FormatStreamModel.highResolutionSupported) {
                    i5 = 1;
                } else {
                    i5 = 3;
                }
                while (true) {
                    int[] iArr = HEIGHTS;
                    if (i5 >= iArr.length) {
                        // A size that fits under every tier gives 144, unless both dimensions are
                        // zero or less.
                        if (i <= 0 && i2 <= 0) {
                            return -1;
                        }
                        return 144;
                    } else if (i > WIDTHS[i5] || i2 > iArr[i5]) {
                        break;
                    } else {
                        i5++;
                    }
                }
                int i6 = i5 - 1;
                return HEIGHTS[i6];
            }
        }
        return -1;
    }

    public static int getClosestResolutionTier(int i, int i2) {
        if (i < 0 || i2 < 0 || (i == 0 && i2 == 0)) {
            return -1;
        }
        int[] iArr = HEIGHTS;
        // Taking min and max makes portrait and landscape sizes match. For example, 1600x900
        // passes index 5 (1664x936) but fails index 6 (about 1110x624), so it returns 720.
        int min = Math.min(i, i2);
        int max = Math.max(i, i2);
        int i3 = 0;
        while (i3 < 10 && max < WIDTHS[i3] * 1.3f && min < iArr[i3] * 1.3f) {
            i3++;
        }
        return iArr[Math.max(0, i3 - 1)];
    }
}
