/*
 * Turns the full group listing into a map from group name to UriFileLoader, keeping only groups
 * whose status code maps to 2. The constructor applies it to the listing, and
 * MergedSourcesCallable then adds initFuture's sources only under ids this map lacks.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.HashMap;
import java.util.List;
import com.google.common.base.Function;

import javax.inject.Provider;

public final class FileLoaderMapBuilder implements Function {
    public final FileGroupManager manager;

    public FileLoaderMapBuilder(FileGroupManager fileGroupManager) {
        this.manager = fileGroupManager;
    }

    @Override
    public final Object apply(Object object) {
        List list = (ImmutableList) object;
        HashMap hashMap = new HashMap();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DataFileGroup fileGroupProto = (DataFileGroup) list.get(i);
            int status = FileGroupStatus.fromStatus(fileGroupProto.statusCode);
            // Only a status of exactly 2 passes; the check against 0 adds no extra case.
            if (status != 0 && status == 2) {
                FileGroupManager fileGroupManager = this.manager;
                String str = fileGroupProto.groupName;
                // These getClass calls act as null checks and throw NullPointerException on a null
                // group or executor.
                fileGroupProto.getClass();
                DependencyHolder dependencyHolder = fileGroupManager.dependencies;
                // The first dependency must be a DelegatingProvider with its delegate set.
                // Otherwise an IllegalStateException fails the loader-map future, and the merge
                // falls back to initFuture.
                InjectProvider provider = ((DelegatingProvider) dependencyHolder.firstDependency).delegate;
                if (provider == null) {
                    throw new IllegalStateException();
                }
                TaskExecutor taskExecutor = (TaskExecutor) provider.get();
                taskExecutor.getClass();
                Provider provider2 = dependencyHolder.secondDependency;
                Provider provider3 = dependencyHolder.thirdDependency;
                // If two groups share a name, the later one in list order replaces the earlier.
                hashMap.put(str, new UriFileLoader(fileGroupProto, taskExecutor, provider2, provider3));
            }
        }
        return hashMap;
    }
}
