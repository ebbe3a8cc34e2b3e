/*
 * Resolves a chime_media_cache subdirectory under the context's cache directory, creating it when
 * missing, and keeps the provider. cacheDir stays null when the context has no cache directory,
 * when the subdirectory can neither be created nor found, or when a SecurityException occurs.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import j$.time.Duration;

import java.io.File;

import javax.inject.Provider;

public final class TtlDiskCache {
    public File cacheDir;

    public final Provider provider;

    public TtlDiskCache(Context context, long ttlSeconds, Provider provider) {
        File file = context.getCacheDir();

        File file2;
        // A null cache directory leaves file2 null and skips creation entirely.
        if (file != null) {
            file2 = new File(file, "chime_media_cache");
        } else {
            file2 = null;
        }

        if (file2 != null) {
            try {
                file = file2;
                // mkdirs returns false when the directory already exists, so exists() separates
                // that case from a real failure, which yields null.
                if (!file2.mkdirs()) {
                    file = file2;
                    if (!file2.exists()) {
                        file = null;
                    }
                }

                cacheDir = file;
            }

            catch (SecurityException securityException) {
                // A SecurityException is logged and leaves cacheDir at null, the field's default.
                LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.severe(), "Error creating cache dir",
                        "com/google/android/libraries/youtube/common/cache/TtlDiskCache", "<init>", 'R',
                        "TtlDiskCache.java", securityException);
            }
        }
        Duration.ofSeconds(ttlSeconds).toMillis();

        this.provider = provider;
    }
}
