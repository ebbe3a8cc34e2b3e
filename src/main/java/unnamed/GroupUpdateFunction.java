/*
 * Ignores the value of the previous step and returns the future that the groups store gives for
 * updating with the stored FileRecord and GroupRecord.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class GroupUpdateFunction implements AsyncFunction {
    public final SharedFileManager service;
    public final FileRecord item;
    public final GroupRecord group;

    public GroupUpdateFunction(SharedFileManager service, FileRecord item, GroupRecord group) {
        this.service = service;
        this.item = item;
        this.group = group;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        // The cast still checks the input: anything other than a FileRecord or null throws
        // ClassCastException.
        FileRecord fileRecord = (FileRecord) o;
        return service.groups.updateGroup(item, group);
    }
}
