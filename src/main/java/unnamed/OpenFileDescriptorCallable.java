/*
 * Opens a file through the MobStore API and blocks until the service returns a descriptor. call()
 * builds an OpenFileDescriptorRequest from the stored URI and mode and wraps it in an InitRequest.
 * It hands that request to the dispatcher of the MobStoreImpl obtained from the CacheStore, then
 * waits on the resulting task.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.common.Feature;
import com.google.android.gms.mobstore.OpenFileDescriptorRequest;
import com.google.android.gms.mobstore.OpenFileDescriptorResponse;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class OpenFileDescriptorCallable implements Callable {
    public final CacheStore client;
    public final int mode;
    public final Uri uri;

    /**
     * The URI comes before the mode in the argument order, which differs from the field order.
     */
    public OpenFileDescriptorCallable(CacheStore cacheStore, Uri uri, int i) {
        this.client = cacheStore;
        this.uri = uri;
        this.mode = i;
    }

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        MobStoreImpl mobStoreImpl = (MobStoreImpl) this.client.foregroundNotificationProvider.get();
        OpenFileDescriptorRequest openFileDescriptorRequest = new OpenFileDescriptorRequest(this.uri, this.mode);
        InitRequestBuilder initRequestBuilder = new InitRequestBuilder();
        initRequestBuilder.runner = new OpenFileRequestWrapper(openFileDescriptorRequest);
        // Only mode 1 declares the FILE_ACCESS requirement; any other mode sends no feature list
        // at all.
        initRequestBuilder.features = this.mode == 1 ? new Feature[]{MobStoreFeatures.FILE_ACCESS} : null;
        initRequestBuilder.requestCode = 7801;
        InitRequest build = initRequestBuilder.build();
        InitResult initResult = new InitResult();
        ApiDispatcher apiDispatcher = mobStoreImpl.dispatcher;
        ApiHelper apiHelper = mobStoreImpl.helper;
        apiDispatcher.execute(mobStoreImpl, 0, build, initResult);
        // Blocks the calling thread until the task completes, then returns only the descriptor
        // field of the response.
        return ((OpenFileDescriptorResponse) TaskUtils.await(initResult.task)).descriptor;
    }
}
