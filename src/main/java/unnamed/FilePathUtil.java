/*
 * Turns a content Uri into a path relative to the app's files directory. It first resolves the Uri
 * to a File through the component set. If that fails, or the file lies outside the files
 * directory, it falls back to the Uri's path segments after the first one.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.File;
import java.io.IOException;
import java.util.List;

public final class FilePathUtil
{
    public static String getFilePathRelativeToApplicationFileDir(final Context context, final ComponentSet componentSet, final Uri uri) 
    {
        final FileOpener opener = new FileOpener();
        opener.enabled = true;
        try 
        {
            // lets the IOException below be caught
            if (false) 
            {
                throw (IOException) null;
            }
            final File file = opener.open(componentSet.createContext(uri));
            final File filesDir = context.getFilesDir();
            // A file outside the files directory falls through to the segment fallback without any
            // log entry.
            if (file.getPath().startsWith(filesDir.getPath())) 
            {
                // With files dir "/data/app/files" and file "/data/app/files/a/b.txt", this
                // returns "/a/b.txt" with a leading separator.
                return file.getPath().replace(filesDir.getPath(), "");
            }
        }
        catch (IOException cause) 
        {
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to find the file from given uri", "com/google/android/libraries/youtube/common/preferences/CommonSettingsUtil", "getFilePathRelativeToApplicationFileDir", '\u001f', "CommonSettingsUtil.java", cause);
        }
        // For "/root/a/b.txt" the segments are [root, a, b.txt], which join to "a/b.txt". A Uri
        // with zero or one segment yields an empty string.
        final List<String> pathSegments = uri.getPathSegments();
        String join = "";
        if (pathSegments.size() > 1) 
        {
            join = TextUtils.join(File.separator, pathSegments.subList(1, pathSegments.size()));
        }
        return join;
    }
}
