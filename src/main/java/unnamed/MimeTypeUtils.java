/*
 * Parses MIME type strings: getCodecs pulls out a quoted codecs parameter, and isWebm tests the
 * subtype that comes before any parameters.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.MimeTypes$1;
import com.google.android.libraries.youtube.innertube.model.media.MimeTypes$2;
import com.google.android.libraries.youtube.common.util.Lazy;

public final class MimeTypeUtils {
    public static final Lazy firstLazy = new MimeTypes$1();

    public static final Lazy secondLazy = new MimeTypes$2();

    public static String getCodecs(String str) {
        int indexOfSemicolon = str.indexOf(';');
        // Each pass checks the parameter after one ';' and skips leading spaces. For video/mp4;
        // codecs="avc1" the ';' is at 9, the name starts at 11, and avc1 is returned. A codecs
        // value with no closing quote, or no codecs parameter at all, leads to null.
        while (indexOfSemicolon >= 0) {
            indexOfSemicolon++;
            int i = indexOfSemicolon;
            int length = str.length();
            while (i < length && str.charAt(i) == ' ') i++;
            if (str.startsWith("codecs=\"", i)) {
                i += 8;
                int indexOfQuotationMark = str.indexOf('\"', i);
                if (indexOfQuotationMark >= 0) {
                    return str.substring(i, indexOfQuotationMark);
                }
            }
            indexOfSemicolon = str.indexOf(';', indexOfSemicolon);
        }
        return null;
    }

    public static boolean isWebm(String str) {
        int indexOfSemicolon = str.indexOf(';');
        if (indexOfSemicolon < 0) {
            indexOfSemicolon = str.length();
        }
        // Compares, case-sensitively, the four characters before the first ';' or the end of the
        // string. In video/webm; codecs=x the ';' is at 10, so indices 6 to 9 match. Fewer than
        // four characters there give false.
        return indexOfSemicolon >= 4 && str.regionMatches(indexOfSemicolon - 4, "webm", 0, 4);
    }
}
