/*
 * Holds a support page Uri whose hl parameter keeps a literal %@ placeholder that nothing here
 * substitutes.
 */
package unnamed;

import android.net.Uri;

public final class SupportLinks {
    public static final Uri SUPPORT_URL = Uri.parse("https://support.google.com/youtube/answer/7640706?hl=%@");

    public SupportLinks() {
    }

    public SupportLinks(int i) {
    }
}
