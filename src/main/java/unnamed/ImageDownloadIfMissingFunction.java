/*
 * Makes the same download-or-skip decision as ImageDownloadFunction but returns the completable
 * itself, without the WAITING_RESULT single around it. The caller therefore gets only completion
 * and no controller result.
 */
package unnamed;

import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

public final class ImageDownloadIfMissingFunction implements Scheduler3 {
    public final OfflineImageLoader cache;
    public final File file;
    public final boolean forceDownload;

    public ImageDownloadIfMissingFunction(OfflineImageLoader cache, File file, boolean forceDownload) {
        this.cache = cache;
        this.file = file;
        this.forceDownload = forceDownload;
    }

    @Override
    public final Object apply(Object o) {
        File file = this.file;
        LocalImageEntity entity = (LocalImageEntity) o;
        Completable2 download;
        // Skips only when the file exists and forceDownload is false; with forceDownload true an
        // existing file is downloaded and written again.
        if (file.exists() && !forceDownload) {
            // if the file has already been downloaded there is nothing to do
            download = CompletedCompletable.INSTANCE;
            Scheduler3 completableHook = ErrorReporter6.onCompletableAssembly;
        } else {
            OfflineImageLoader cache = this.cache;
            Uri uri = Uri.parse(entity.getRemoteImageUrl());
            // The future is adapted into a single whose value FlatMappedCompletable hands to
            // ByteWriteToFileFunction, which casts it to byte[]; a download yielding anything else
            // fails at that cast.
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

        return download;
    }

}
