/*
 * Async step that runs after a Void stage and asks the manager to start downloading the captured
 * group. It uses the group key, the request and the group's timestamp and etag. It returns the
 * manager's future unchanged, so that future's outcome becomes this step's outcome.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class FileDownloadStarter implements AsyncFunction {
    public final FileGroupManager2 store;
    public final FileGroupKey groupKey;
    public final DownloadRequest request;
    public final FileGroup group;

    public FileDownloadStarter(FileGroupManager2 store, FileGroupKey groupKey, DownloadRequest request, FileGroup group) {
        this.store = store;
        this.groupKey = groupKey;
        this.request = request;
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        Void v = (Void) obj;
        FileGroupManager2 store = this.store;
        FileGroupKey groupKey = this.groupKey;
        DownloadRequest downloadRequest = this.request;
        FileGroup fileGroup = this.group;
        return store.startDownload(groupKey, downloadRequest, fileGroup.timestamp, fileGroup.etag);
    }
}
