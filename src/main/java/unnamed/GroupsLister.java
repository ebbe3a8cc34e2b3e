/*
 * Declares one async operation that takes a list of groups and returns a future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface GroupsLister {
    ListenableFuture downloadGroups(List groups);
}
