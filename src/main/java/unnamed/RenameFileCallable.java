/*
 * Renames a MobStore file synchronously. call() wraps the source and destination URIs in a
 * RenameRequest and builds an InitRequest that needs the FILE_RENAME feature. It dispatches that
 * request through the MobStoreImpl from the CacheStore and waits for the task to finish.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.Feature;
import com.google.android.gms.mobstore.RenameRequest;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class RenameFileCallable implements Callable {
    public final CacheStore client;
    public final Uri destination;
    public final Uri source;

    /**
     * The first URI is the source and the second is the destination; swapping the arguments
     * reverses the rename.
     */
    public RenameFileCallable(CacheStore cacheStore, Uri uri, Uri uri2) {
        this.client = cacheStore;
        this.source = uri;
        this.destination = uri2;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        MobStoreImpl mobStoreImpl = (MobStoreImpl) this.client.foregroundNotificationProvider.get();
        RenameRequest renameRequest = new RenameRequest(this.source, this.destination);
        InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
        initRequestBuilder.runner = new RenameRequestWrapper(renameRequest);
        initRequestBuilder.features = new Feature[]{MobStoreFeatures.FILE_RENAME};
        // Unlike the delete and open callables, this builder sets preserveOrder to true and
        // requiresAuth to false. Its request code, 7803, also differs from their 7802 and 7801.
        initRequestBuilder.preserveOrder = true;
        initRequestBuilder.requiresAuth = false;
        initRequestBuilder.requestCode = 7803;
        InitRequest build = initRequestBuilder.build();
        InitResult initResult = new InitResult();
        ApiDispatcher apiDispatcher = mobStoreImpl.dispatcher;
        ApiHelper apiHelper = mobStoreImpl.helper;
        apiDispatcher.execute(mobStoreImpl, 0, build, initResult);
        return (Void) TaskUtils.await(initResult.task);
    }
}
