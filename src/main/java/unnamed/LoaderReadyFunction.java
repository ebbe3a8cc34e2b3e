/*
 * Runs when the resource loader becomes available. It stores the loader and its preloader on the
 * shared group, then returns the ResourceFinder's ready future, so the chain continues only once
 * the finder is ready.
 */
package unnamed;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class LoaderReadyFunction implements AsyncFunction {
    public final DataPushContainerFactory group;

    public LoaderReadyFunction(DataPushContainerFactory group) {
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object loaderInstance) {
        ResourceLoader loader = (ResourceLoader) loaderInstance;
        DataPushContainerFactory group = this.group;
        // The loader must be stored first, because the preloader is read back through the group
        // field.
        group.resourceLoader = loader;
        group.resourcePreloader = group.resourceLoader.getPreloader();
        InjectProvider resourceFinderProvider = ((DelegatingProvider) group.executorProvider).delegate;
        // An unset delegate throws IllegalStateException, which fails the chain instead of
        // returning a future.
        if (resourceFinderProvider == null) {
            throw new IllegalStateException();
        }
        ResourceFinder finder = (ResourceFinder) resourceFinderProvider.get();
        return finder.getReadyFuture();
    }
}
