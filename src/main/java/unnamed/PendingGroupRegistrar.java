/*
 * Lets a group download register its file group as a UriFileLoader entry, but only while the
 * manager is not initialized. Once InitializedConsumer sets the flag, calls do nothing. Entries
 * use skipIfPresent false, so a repeated group pushes a new loader onto its existing subject.
 */
package unnamed;

import javax.inject.Provider;

public final class PendingGroupRegistrar {
    final FileGroupManager manager;

    public PendingGroupRegistrar(FileGroupManager manager) {
        this.manager = manager;
    }

    public final void registerGroup(DataFileGroup fileGroup) {
        FileGroupManager manager = this.manager;
        if (!manager.initialized) {
            DependencyHolder dependencies = manager.dependencies;
            fileGroup.getClass();
            // As in FileLoaderMapBuilder, the first dependency must be a DelegatingProvider with a
            // set delegate, or IllegalStateException is thrown.
            InjectProvider delegate = ((DelegatingProvider) dependencies.firstDependency).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            TaskExecutor taskExecutor = (TaskExecutor) delegate.get();
            taskExecutor.getClass();
            Provider thirdDependency = dependencies.thirdDependency;
            Provider secondDependency = dependencies.secondDependency;
            manager.registerEntry(new UriFileLoader(fileGroup, taskExecutor, secondDependency, thirdDependency), false);
        }
    }
}
