/*
 * Releases one resource of several Android or java.util.concurrent kinds, choosing the release
 * call by runtime type and throwing on anything it does not recognize.
 */
package unnamed;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public final class ResourceReleaser
{
    public static void release4(final Object o) throws Exception {
        // AutoCloseable is tested first, so an object that also matches a later type is closed
        // here instead of going through that later branch.
        if (o instanceof AutoCloseable) {
            ((AutoCloseable)o).close();
        }
        else if (o instanceof ExecutorService) {
            final ExecutorService executorService = (ExecutorService)o;
            // The shared common pool is never shut down, and an executor that has already
            // terminated returns at once.
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            if (executorService.isTerminated()) {
                return;
            }
            executorService.shutdown();
            boolean b = false;
            boolean interrupted = false;
            // Waits in one-day slices until termination. The first interrupt triggers shutdownNow,
            // later ones are only recorded, and waiting continues in both cases.
            while (!b) {
                try {
                    b = executorService.awaitTermination(1L, TimeUnit.DAYS);
                }
                catch (InterruptedException ex) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                    }
                    interrupted = true;
                }
            }
            // Restores the interrupt flag that the catch consumed, so callers still see the
            // interrupt.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        else if (o instanceof TypedArray) {
            ((TypedArray)o).recycle();
        }
        else if (o instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)o).release();
        }
        else if (o instanceof MediaDrm) {
            ((MediaDrm)o).release();
        }
        else if (o instanceof DrmManagerClient) {
            ((DrmManagerClient)o).release();
        }
        else {
            // Null and unrecognized types end here with IllegalArgumentException.
            if (!(o instanceof ContentProviderClient)) {
                throw new IllegalArgumentException();
            }
            ((ContentProviderClient)o).release();
        }
    }
}
