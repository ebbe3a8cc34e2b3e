package unnamed;

import android.util.Log;
import java.util.Random;

/**
 * The shared Random that callers read before logging, and the error log of the download code.
 */
public final class RandomSource {
    private static final String TAG = "RandomSource";
    public static final Random random = new Random();

    private RandomSource() {
    }

    public static void logError(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }

    public static void logException(Throwable th, String format, Object... args) {
        Log.e(TAG, String.format(format, args), th);
    }
}
