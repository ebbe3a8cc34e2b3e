/*
 * Writes a package version number to a file as a Runnable task. helper.versionFile supplies the
 * target, and when it returns null nothing is written. The int is written as four big-endian bytes
 * at the start of the file; version 5, for example, becomes 00 00 00 05. An IOException from
 * opening, writing or closing is logged and not rethrown.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import kotlin.ExceptionsKt;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class PackageVersionWriter implements Runnable {
    public final AsyncUtils helper;
    public final int version;

    public PackageVersionWriter(AsyncUtils helper, int version) {
        this.helper = helper;
        this.version = version;
    }

    @Override
    public final void run() {
        int i = this.version;
        File file = helper.versionFile();
        if (file != null) {
            try {
                // Mode rw creates the file if it is missing and does not truncate it, so any bytes
                // past the first four from an earlier, longer write remain.
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
                try {
                    randomAccessFile.writeInt(i);
                } catch (Throwable th) {
                    // Close the file and keep a failure on close as suppressed
                    try {
                        randomAccessFile.close();
                    } catch (Throwable th3) {
                        if (th != th3) {
                            ExceptionsKt.addSuppressed(th, th3);
                        }
                    }
                    // Rethrowing the original failure keeps it as the primary error: an
                    // IOException then reaches the logging catch, while any other throwable
                    // propagates out of run.
                    throw th;
                }
                // Closes the file on the success path; an IOException from close is also caught
                // and logged by the outer handler.
                randomAccessFile.close();
            } catch (IOException e) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.e()).i(e)
                        .j("com/google/apps/tiktok/inject/StartupAfterPackageReplacedWithRetryRunner",
                        "writePackageVersionToFile", 568, "StartupAfterPackageReplacedWithRetryRunner.kt"))
                        .q("Failed to write package version to file");
            }
        }
    }
}
