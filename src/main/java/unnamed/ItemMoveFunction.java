/*
 * Passes the DownloadProgress from the previous step to service.applyProgress, together with the
 * stored key and record, and returns that future unchanged.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class ItemMoveFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final FileKey itemRef;
    public final FileRecord group;

    public ItemMoveFunction(SharedFileManager service, FileKey itemRef, FileRecord group) {
        this.service = service;
        this.itemRef = itemRef;
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // An input of any other type throws ClassCastException here.
        return service.applyProgress((DownloadProgress) o, itemRef, group);
    }
}
