package unnamed;

import android.net.Uri;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.regex.Pattern;

/**
 * Static URL helpers shared by thumbnail and link code. Only parse is written so far: it turns a
 * thumbnail URL string into a Uri (Thumbnail$1 computes it lazily, PaletteThumbnailController
 * loads images with it).
 */
public final class FormatFlags {

    /**
     * The open-redirect pattern CronetRequestCallback matches a redirect target against when flag
     * 45829889 is on. The regex itself appears nowhere in the tree, so until it is known the
     * supplier gives a pattern that matches no URL: every redirect is followed, as with the flag
     * off.
     */
    public static final Supplier<Pattern> pattern = Suppliers.memoize(() -> Pattern.compile("(?!)"));

    /**
     * Flag supplier read by DatasyncIdHeaderDecorator. Its id and default appear nowhere in the
     * tree, so it reads its type's default: false.
     */
    public static final Supplier isSwiftFormatEnabled = Suppliers.ofInstance(Boolean.FALSE);

    private FormatFlags() {
    }

    /** Whether the URL string's scheme is https, ignoring case; a URL with no scheme is not. */
    public static boolean isHttps(String url) {
        return "https".equalsIgnoreCase(Uri.parse(url).getScheme());
    }

    /** Parses the URL string into a Uri. */
    public static Uri parse(String url) {
        return Uri.parse(url);
    }

    /**
     * The URL a tracking ping is sent to, from the ping's url field (VideoAdTrackingModel checks the
     * result is absolute and drops the ping otherwise). No rule of resolution appears in the tree,
     * so the URL is returned as given.
     */
    public static String resolveUrl(String url) {
        return url;
    }
}
