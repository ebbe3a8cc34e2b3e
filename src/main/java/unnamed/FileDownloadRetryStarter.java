/*
 * Async step that ignores its Void input and starts a download through the manager's
 * startDownload. It passes the captured group key and request, plus the captured group's timestamp
 * and etag. The manager's future is returned as is, so its success or failure becomes this step's
 * outcome.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileDownloadRetryStarter implements AsyncFunction {
    public final FileGroupManager2 store;
    public final FileGroupKey groupKey;
    public final DownloadRequest request;
    public final FileGroup group;

    public FileDownloadRetryStarter(FileGroupManager2 fileGroupManager2, FileGroupKey fileGroupKey, DownloadRequest downloadRequest, FileGroup fileGroup) {
        this.store = fileGroupManager2;
        this.groupKey = fileGroupKey;
        this.request = downloadRequest;
        this.group = fileGroup;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // Only a null input passes this cast; the value plays no part in the result.
        Void result = (Void) obj;
        FileGroupManager2 store = this.store;
        FileGroupKey groupKey = this.groupKey;
        DownloadRequest downloadRequest = this.request;
        FileGroup fileGroup = this.group;
        return store.startDownload(groupKey, downloadRequest, fileGroup.timestamp, fileGroup.etag);
    }
}
