/*
 * First stage of each resource load scheduled by GroupLoadFunction. It resolves the ResourceFinder
 * through the group's delegating provider, looks up the descriptor's resourceId and turns the
 * match into the ResourceEntry that EntryReadFunction parses.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class ResourceLoadCallable implements Callable {
    public final DataPushContainerFactory group;
    public final ResourceDescriptor descriptor;

    public ResourceLoadCallable(DataPushContainerFactory group, ResourceDescriptor descriptor) {
        this.group = group;
        this.descriptor = descriptor;
    }

    @Override
    public final Object call() throws IOException {
        InjectProvider resourceFinderProvider = ((DelegatingProvider) this.group.executorProvider).delegate;
        // The same unset-delegate check as in LoaderReadyFunction; the thrown exception fails this
        // load's future.
        if (resourceFinderProvider == null) {
            throw new IllegalStateException();
        }
        ResourceDescriptor descriptor = (ResourceDescriptor) this.descriptor;
        String resourceId = descriptor.resourceId;
        ResourceFinder finder = (ResourceFinder) resourceFinderProvider.get();
        return finder.findResource(resourceId).toResourceEntry();
    }
}
