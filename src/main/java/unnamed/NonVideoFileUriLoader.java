/*
 * Loads local "file" URIs straight from disk as ByteBuffers, leaving out asset paths and video
 * files. isNonVideoFile decides acceptance, and both handles and buildLoadData use it; accepted
 * URIs get a FileByteBufferFetcher on the URI's path, keyed by the URI.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.SetsKt;

public final class NonVideoFileUriLoader implements ModelLoader {
    /**
     * Compared after lowercasing, so any casing of these suffixes counts as a video.
     */
    private static final Set VIDEO_EXTENSIONS = SetsKt.setOf(new String[]{"mp4", "mkv", "webm", "mov", "3gp", "m4v", "avi"});

    /** Returns true for "file" URIs outside android_asset whose extension is not a video extension. */
    public static final boolean isNonVideoFile(Uri uri) {
        uri.getClass();
        // Any other scheme, or a missing one, returns false at the end.
        if (uri.getScheme() != null && uri.getScheme().equals("file")) {
            String path = uri.getPath();
            if (path == null || path.length() == 0) {
                return false;
            }
            List pathSegments = uri.getPathSegments();
            pathSegments.getClass();
            Object firstSegment = pathSegments.isEmpty() ? null : pathSegments.get(0);
            // A path whose first segment is android_asset is left to other loaders.
            if (firstSegment == null || !firstSegment.equals("android_asset")) {
                int lastIndexOf = path.lastIndexOf(46, path.length() - 1);
                // With no separator in the path the suffix is empty, which is not in the set, so
                // the file is accepted.
                String substring = lastIndexOf == -1 ? "" : path.substring(lastIndexOf + 1, path.length());
                substring.getClass();
                // Locale.US keeps lowercasing independent of the device locale, so a suffix like
                // MP4 always becomes mp4 and is rejected.
                String lowerCase = substring.toLowerCase(Locale.US);
                lowerCase.getClass();
                if (VIDEO_EXTENSIONS.contains(lowerCase)) {
                    return false;
                }
            } else {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        uri.getClass();
        options.getClass();
        if (!isNonVideoFile(uri)) {
            return null;
        }
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        // The file is not checked here; a missing file is reported later by the fetcher as a load
        // failure.
        return new ModelLoader.LoadData(new ObjectKey(uri), new FileByteBufferFetcher(new File(path)));
    }

    @Override
    public final boolean handles(Object model) {
        return isNonVideoFile((Uri) model);
    }
}
