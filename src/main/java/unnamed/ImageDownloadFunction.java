/*
 * Given a LocalImageEntity, builds a completable that either does nothing or downloads the image
 * and writes it to the file. It does nothing when the target file already exists and no forced
 * download was asked for. Otherwise it requests the entity's remote image URL from the loader's
 * configuration and writes the resulting bytes to the file. It then joins that completable with a
 * single holding WAITING_RESULT in a CompletableDelayedSingle, so the caller gets a controller
 * result rather than a bare completion.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class ImageDownloadFunction implements Scheduler3 {
    public final OfflineImageLoader cache;
    public final File file;
    public final boolean forceDownload;

    public ImageDownloadFunction(OfflineImageLoader cache, File file, boolean forceDownload) {
        this.cache = cache;
        this.file = file;
        this.forceDownload = forceDownload;
    }

    @Override
    public final Object apply(Object o) {
        File file = this.file;
        LocalImageEntity entity = (LocalImageEntity) o;
        Completable2 download;
        // A missing file always leads to a download; forceDownload true downloads again even over
        // an existing file.
        if (file.exists() && !forceDownload) {
            // if the file has already been downloaded there is nothing to do
            download = CompletedCompletable.INSTANCE;
            Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
        } else {
            OfflineImageLoader cache = this.cache;
            Uri uri = Uri.parse(entity.getRemoteImageUrl());
            // The future's value reaches ByteWriteToFileFunction, which casts it to byte[], so
            // download must yield the raw image bytes.
            ListenableFuture future = cache.configuration.download(uri);
            ListenableFutureSource futureSource = new ListenableFutureSource(future);
            SourceSingle downloadSingle = new SourceSingle(futureSource);
            Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
            // write the downloaded bytes to the file
            ByteWriteToFileFunction writer = new ByteWriteToFileFunction(file);
            FlatMappedCompletable writeCompletable = new FlatMappedCompletable(downloadSingle, writer);
            Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
            download = writeCompletable;
        }

        EntityControllerResult waiting = EntityControllerResult.WAITING_RESULT;
        // getClass acts as a null check and fails with NullPointerException before the single is
        // built.
        waiting.getClass();
        JustSingle waitingSingle = new JustSingle(waiting);
        Scheduler3 singleHook = ErrorReporter6.onSingleAssembly;
        CompletableDelayedSingle delayed = new CompletableDelayedSingle(waitingSingle, download);
        Scheduler3 delayedHook = ErrorReporter6.onSingleAssembly;
        return delayed;
    }

}
