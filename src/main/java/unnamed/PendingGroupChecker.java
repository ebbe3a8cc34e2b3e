/*
 * Holds one target DataFileGroup. When applied to a list of groups, it reports through the state
 * of the returned future whether a listed copy of that exact group is in a particular status.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public final class PendingGroupChecker implements AsyncFunction {
    public final DataFileGroup target;

    public PendingGroupChecker(DataFileGroup dataFileGroup) {
        this.target = dataFileGroup;
    }

    /**
     * Resolves to a cancelled future only when a listed group matches both name and version and has status
     * 2; otherwise, including an empty list, to ImmediateFuture.NULL.
     */
    @Override
    public final ListenableFuture apply(Object obj) {
        // The input must be an ImmutableList of DataFileGroup; any other type fails with a
        // ClassCastException.
        List groups = (ImmutableList) obj;
        int size = groups.size();
        ListenableFuture future;
        for (int i = 0; i < size; i++) {
            DataFileGroup dataFileGroup = this.target;
            DataFileGroup fileGroupProto = (DataFileGroup) groups.get(i);
            // A group counts only when both name and version match; the same name with another
            // version is ignored. The first qualifying match ends the loop.
            if (fileGroupProto.groupName.equals(dataFileGroup.groupName) && fileGroupProto.version == dataFileGroup.version) {
                int status = GroupStatus.forNumber(fileGroupProto.status);
                if (status != 0 && status == 2) {
                    future = Futures.immediateCancelledFuture();
                    return future;
                }
            }
        }
        future = Futures.immediateFuture(null);
        return future;
    }
}
