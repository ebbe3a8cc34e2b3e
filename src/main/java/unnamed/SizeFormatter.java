package unnamed;

import android.content.res.Resources;

/**
 * Written from its caller (DownloadProgressTextAction): the name that file gives FileSizeFormatter,
 * whose formatMegabytes(Resources, long) is the only one in the tree and is called with the same
 * whole-megabyte count by StorageUsageView.
 */
public interface SizeFormatter {
    static String formatMegabytes(Resources resources, long megabytes) {
        return FileSizeFormatter.formatMegabytes(resources, megabytes);
    }
}
