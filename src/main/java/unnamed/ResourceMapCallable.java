/*
 * Collects the finished loads of one file source into a HashMap keyed by each manifest's b field.
 * It runs only after GroupLoadFunction's whenAllSucceed has seen all of them succeed.
 */
package unnamed;
import com.google.common.base.Strings;

import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class ResourceMapCallable implements Callable {
    public final List loadFutures;

    public ResourceMapCallable(List loadFutures) {
        this.loadFutures = loadFutures;
    }

    @Override
    public final Object call() throws ExecutionException {
        HashMap resourceMap = new HashMap();
        List futureList = this.loadFutures;
        for (Object next : futureList) {
            ListenableFuture future = (ListenableFuture) next;
            // Because this runs after whenAllSucceed, every future should already be done;
            // otherwise IllegalStateException is thrown rather than blocking.
            if (!future.isDone()) {
                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
            }
            // Each result must be a LoadedResource; getUninterruptibly would rethrow a failed load
            // as ExecutionException.
            LoadedResource resource = (LoadedResource) Uninterruptibles.getUninterruptibly(future);
            CountersMessage manifest = resource.getContainerManifest();
            // Two resources with the same container id keep only the one later in list order.
            resourceMap.put(manifest.b, resource);
        }
        return resourceMap;
    }
}
