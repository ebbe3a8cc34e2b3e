package unnamed;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Formats a whole number of megabytes for display.
 */
public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String formatMegabytes(Resources resources, long megabytes) {
        Locale locale = resources.getConfiguration().getLocales().get(0);
        return String.format(locale, "%d MB", megabytes);
    }
}
