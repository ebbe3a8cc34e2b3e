/*
 * Deletes a MobStore file synchronously. call() wraps a DeleteFileRequest for the stored URI in an
 * InitRequest that requires the FILE_ACCESS feature, dispatches it through the MobStoreImpl taken
 * from the CacheStore, and blocks until the resulting task completes.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.Feature;
import com.google.android.gms.mobstore.DeleteFileRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class DeleteFileCallable implements Callable {
    public final CacheStore client;
    public final Uri uri;

    public DeleteFileCallable(CacheStore cacheStore, Uri uri) {
        this.client = cacheStore;
        this.uri = uri;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        MobStoreImpl mobStoreImpl = (MobStoreImpl) this.client.foregroundNotificationProvider.get();
        DeleteFileRequest deleteFileRequest = new DeleteFileRequest(this.uri);
        InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
        initRequestBuilder.runner = new DeleteFileRequestWrapper(deleteFileRequest);
        initRequestBuilder.features = new Feature[]{MobStoreFeatures.FILE_ACCESS};
        initRequestBuilder.requestCode = 7802;
        InitRequest build = initRequestBuilder.build();
        InitResult initResult = new InitResult();
        ApiDispatcher apiDispatcher = mobStoreImpl.dispatcher;
        ApiHelper apiHelper = mobStoreImpl.helper;
        // execute fills in the InitResult, so this call must come before its task is awaited
        // below.
        apiDispatcher.execute(mobStoreImpl, 0, build, initResult);
        // The task carries no useful value; call() is used for its side effect and returns the
        // task's Void result.
        return (Void) TaskUtils.await(initResult.task);
    }
}
